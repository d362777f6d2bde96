/*
 * Requests mode 01 PID 0A and reports fuel pressure as a whole number, either in the default
 * pressure unit or converted with toPsi. The chosen unit lives in the unit var, which is set at
 * construction and overwritten each time defaultUnit is read. The handler picks its branch from
 * that value.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.setting.unit.UnitType
import ai.fenribex.obdandroid.features.setting.unit.toPsi

/**
 * Retrieves the fuel pressure
 */
class MetaFuelPressureCommand(val appPreference: AppPreferences? = null) : ObdCommand() {

    override val tag: String = "FUEL_PRESSURE"
    override val name: String = "Fuel Pressure"
    override val mode: String = "01"
    override val pid: String = "0A"
    var unit: String =
        appPreference?.unitPressure?.let { UnitType.fromSymbol(it).des } ?: UnitType.defaultPressure().des

    // Re-reads the preferred unit and keeps it for the handler
    override val defaultUnit: String
        get() {
            unit = appPreference?.unitPressure?.let { UnitType.fromSymbol(it).des }
                ?: UnitType.defaultPressure().des
            return unit
        }

    /**
     * The byte is multiplied by 3, so 100 gives "300" before any toPsi conversion.
     */
    override val handler: (ObdResponse) -> String = {
        val kpa = ByteParser.parse(it.bytes, byteCount = 1) * 3L
        if (unit == UnitType.defaultPressure().des) kpa.toString() else kpa.toString().toPsi()
    }
}
