/*
 * Requests mode 01 PID 10 and returns mass air flow as (256A+B)/100. When the preferred flow unit
 * differs from UnitType's default, the value is first passed through toKgPerHour. The unit is read
 * from AppPreferences when the object is built and again on every read of defaultUnit, which also
 * overwrites the unit field the handler checks.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.setting.unit.UnitType
import ai.fenribex.obdandroid.features.setting.unit.toKgPerHour

class MassAirFlow1Command(
    val appPreference: AppPreferences? = null,
) : ObdCommand() {
    override val tag: String = "MAF"
    override val name: String = "Mass Air Flow"
    override val mode: String = "01"
    override val pid: String = "10"
    override val defaultUnit: String
        get() {
            unit = appPreference?.unitFlow?.let { UnitType.fromName(it).des }
                ?: UnitType.getDefault().des
            return unit
        }
    var unit: String = appPreference?.unitFlow?.let { UnitType.fromName(it).des }
        ?: UnitType.getDefault().des
    override val handler: (ObdResponse) -> String = {
        val hexValue = it.spacedHexValue().split(" ")
        val speed = parseRuntime(hexValue)
        if (unit != UnitType.getDefault().des) {
            speed.toKgPerHour()
        } else {
            speed
        }
    }

    private fun parseRuntime(rawValue: List<String>): String {
        // Throws when fewer than four fields are present. (256A+B)/100: for example, 02 03 gives 5.15.
        val speed = ((rawValue[2].toInt(16) * 256 + rawValue[3].toInt(16)) / 100.0).toString()
        return speed
    }
}
