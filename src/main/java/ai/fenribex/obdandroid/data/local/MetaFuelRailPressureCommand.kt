/*
 * Requests mode 01 PID 22 and reports fuel rail pressure with three decimals, either in the
 * default pressure unit or via toPsi. The handler relies on the unit var, which is filled from
 * AppPreferences at construction and refreshed on each defaultUnit read.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.setting.unit.UnitType
import ai.fenribex.obdandroid.features.setting.unit.toPsi

/**
 * Retrieves the fuel rail pressure
 */
class MetaFuelRailPressureCommand(val appPreference: AppPreferences? = null) : ObdCommand() {
    override val tag: String = "FUEL_RAIL_PRESSURE"
    override val name: String = "Fuel Rail Pressure"
    override val mode: String = "01"
    override val pid: String = "22"
    var unit: String = appPreference?.unitPressure?.let { UnitType.fromSymbol(it).des } ?: UnitType.defaultPressure().des

    // Re-reads the preferred unit and keeps it for the handler
    override val defaultUnit: String
        get() {
            unit = appPreference?.unitPressure?.let { UnitType.fromSymbol(it).des }
                ?: UnitType.defaultPressure().des
            return unit
        }

    /**
     * Scales the parsed value by 0.079, so 1000 gives 79.000. The psi branch converts the
     * unformatted Double's string and then reformats the result to three places.
     */
    override val handler: (ObdResponse) -> String = {
        val value = ByteParser.parse(it.bytes) * 0.079
        if (unit == UnitType.defaultPressure().des) String.format(
            "%.3f",
            value
        ) else String.format("%.3f", value.toString().toPsi().toDouble())
    }
}
