/*
 * Reads vehicle speed (PID 0D, mode 01) as a one-byte value. It returns the value unchanged for
 * the default speed unit and passes it through toMph for any other preferred unit. The unit is
 * cached at construction and refreshed only when defaultUnit is read.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import com.github.eltonvs.obd.command.ByteParser

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.setting.unit.UnitType
import ai.fenribex.obdandroid.features.setting.unit.toMph

class MetaSpeedCommand(val appPreference: AppPreferences? = null) : ObdCommand() {
    override val name: String
        get() = "Vehicle Speed"

    override val mode: String
        get() = "01"

    override val pid: String
        get() = "0D"

    override val tag: String
        get() = "SPEED"
    /**
     * With no preferences object or no stored speed unit, the default speed unit is used.
     */
    var unit: String = appPreference?.unitSpeed?.let { UnitType.getUnitType(it).des } ?: UnitType.defaultSpeed().des
    override val handler: (ObdResponse) -> String = { obdResponse ->
            val value = ByteParser.parse(obdResponse.bytes, byteCount = 1)
            if (unit == UnitType.defaultSpeed().des) {
                value.toString()
            } else {
                value.toString().toMph()
            }
        }
    override val defaultUnit: String
        get() {
            // get unit from AppPreference
            val appUnit = appPreference?.unitSpeed?.let { UnitType.getUnitType(it).des } ?: UnitType.defaultSpeed().des
            unit = appUnit
            return appUnit
        }

}
