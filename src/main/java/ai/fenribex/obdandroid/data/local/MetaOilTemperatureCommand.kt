/*
 * Reads engine oil temperature (PID 5C, mode 01) by subtracting the PID's offset of 40, then
 * applies toFahrenheit unless the preferred unit is the default one. The handler uses the cached
 * unit field. Reading defaultUnit first makes the handler follow a changed temperature setting.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import com.github.eltonvs.obd.command.ByteParser

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.setting.unit.UnitType
import ai.fenribex.obdandroid.features.setting.unit.toFahrenheit

class MetaOilTemperatureCommand(val appPreference: AppPreferences? = null) : ObdCommand() {
    override val name: String
        get() = "Engine Oil Temperature"

    override val mode: String
        get() = "01"

    override val pid: String
        get() = "5C"

    override val tag: String
        get() = "ENGINE_OIL_TEMPERATURE"
    var unit: String = appPreference?.unitTemperature?.let { UnitType.getUnitType(it).des } ?: UnitType.defaultTemperature().des
    override val handler: (ObdResponse) -> String = { obdResponse ->
            val rawTemp = ByteParser.parse(obdResponse.bytes, byteCount = 1)
            val value = (rawTemp.toFloat() - 40).toString()
            val result = if (unit == UnitType.defaultTemperature().des) {
                value
            } else {
                value.toFahrenheit()
            }
            // %.1f needs a number, not the converted string
            result.toDoubleOrNull()?.let { "%.1f".format(it) } ?: result
        }
    override val defaultUnit: String
        get() {
            // get unit from AppPreference
            val appUnit = appPreference?.unitTemperature?.let { UnitType.getUnitType(it).des } ?: UnitType.defaultTemperature().des
            unit = appUnit
            return appUnit
        }
}
