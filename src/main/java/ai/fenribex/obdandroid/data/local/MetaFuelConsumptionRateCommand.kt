/*
 * Reads the engine fuel rate as mode 01 PID 5E and formats it with one decimal; the value is
 * always in L/h here, whatever appPreference holds.
 */
package ai.fenribex.obdandroid.data.local

import ai.fenribex.obdandroid.data.AppPreferences
import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

/**
 * Retrieves the engine fuel rate (PID 5E) in litres per hour: two bytes, (A*256+B)/20. The
 * consumption unit of the settings is applied where the value is shown.
 */
class MetaFuelConsumptionRateCommand(val appPreference: AppPreferences? = null) : ObdCommand() {
    override val tag: String = "FUEL_CONSUMPTION_RATE"
    override val name: String = "Fuel Consumption Rate"
    override val mode: String = "01"
    override val pid: String = "5E"
    override val defaultUnit: String = "L/h"

    override val handler: (ObdResponse) -> String = {
        String.format("%.1f", ByteParser.parse(it.bytes, byteCount = 2) * 0.05)
    }
}
