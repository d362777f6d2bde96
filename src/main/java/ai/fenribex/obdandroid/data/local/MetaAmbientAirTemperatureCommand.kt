/*
 * Requests mode 01 PID 46 and formats the one-byte reply as a temperature with one decimal. The
 * unit comes from AppPreferences when the command is built and again whenever defaultUnit is read.
 * The handler compares against that stored unit, so a changed preference applies only after
 * defaultUnit is read.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.setting.unit.UnitType
import ai.fenribex.obdandroid.features.setting.unit.toFahrenheit

/**
 * Retrieves the ambient air temperature
 */
class MetaAmbientAirTemperatureCommand(val appPreference: AppPreferences? = null) : ObdCommand() {

    override val tag: String = "AMBIENT_AIR_TEMPERATURE"
    override val name: String = "Ambient Air Temperature"
    override val mode: String = "01"
    override val pid: String = "46"
    var unit: String =
        appPreference?.unitTemperature?.let { UnitType.fromSymbol(it).des } ?: UnitType.defaultTemperature().des

    // Re-reads the preferred unit and keeps it for the handler
    override val defaultUnit: String
        get() {
            unit = appPreference?.unitTemperature?.let { UnitType.fromSymbol(it).des }
                ?: UnitType.defaultTemperature().des
            return unit
        }

    /**
     * The byte minus 40 gives the default unit, so 90 yields 50.0; otherwise that value's string
     * goes through toFahrenheit.
     */
    override val handler: (ObdResponse) -> String = {
        val temperature = ByteParser.parse(it.bytes, byteCount = 1) - 40F
        if (unit == UnitType.defaultTemperature().des) String.format(
            "%.1f",
            temperature
        ) else String.format("%.1f", temperature.toString().toFahrenheit().toDouble())
    }
}
