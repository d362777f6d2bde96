/*
 * Decodes one byte as the byte minus 40 and formats it with one decimal, so a raw 80 gives 40.0.
 * It converts through toFahrenheit unless the chosen unit is the default temperature unit. The
 * unit comes from AppPreferences, or from the default when no preferences are given.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.setting.unit.UnitType
import ai.fenribex.obdandroid.features.setting.unit.toFahrenheit

class AirIntakeTempCommand(
    val appPreference: AppPreferences? = null
) : ObdCommand() {
    override val mode: String = "01"
    override val pid: String = "0f"
    override val tag: String = "AIR_INTAKE_TEMPERATURE"
    override val name: String = "Air Intake Temperature"


    var unit = appPreference?.unitTemperature?.let { UnitType.fromSetting(it).des } ?: UnitType.defaultTemperature().des

    /**
     * Handler for AirIntakeTempCommand
     */
    override val handler: (ObdResponse) -> String = { it ->
        val value = ByteParser.parse(it.bytes(), length = 1) - 40f
        String.format("%.1f", if (unit == UnitType.defaultTemperature().des) value else value.toString().toFahrenheit().toDouble())
    }

    /**
     * Reading defaultUnit also refreshes unit, so a setting change made after construction reaches
     * the handler only once this getter has run.
     */
    override val defaultUnit: String
        get() {
            return (appPreference?.unitTemperature?.let { UnitType.fromSetting(it).des } ?: UnitType.defaultTemperature().des).also { unit = it }
        }
}
