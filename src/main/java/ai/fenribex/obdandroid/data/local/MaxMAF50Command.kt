/*
 * Requests mode 01 PID 50 and multiplies its single byte by 10 to give the maximum air flow. It
 * formats the result with one decimal for the default unit and passes it to toKgPerHour otherwise.
 * defaultUnit rereads the preference and overwrites unit, which the handler compares.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.setting.unit.UnitType
import ai.fenribex.obdandroid.features.setting.unit.toKgPerHour

class MaxMAF50Command(
    val appPreference: AppPreferences? = null,
) : ObdCommand() {
    override val mode: String = "01"
    override val name: String = "Maximum value for mass air flow sensor"
    override val defaultUnit: String
        get() {
            unit = appPreference?.unitFlow?.let { UnitType.fromName(it).des }
                ?: UnitType.getDefault().des
            return unit
        }
    override val pid: String = "50"
    override val tag: String = "MAX_MAF"
    var unit: String = appPreference?.unitFlow?.let { UnitType.fromName(it).des }
        ?: UnitType.getDefault().des
    override val handler: (ObdResponse) -> String = {
        val maxAirFlow = ByteParser.bytesToLong(it.byteValues(), byteCount = 1)
        // Formula: A*10 g/s
        val value = maxAirFlow * 10f
        if (unit == UnitType.getDefault().des) String.format("%.1f", value) else value.toString().toKgPerHour()
    }
}
