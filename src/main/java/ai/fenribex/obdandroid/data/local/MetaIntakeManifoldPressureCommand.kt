/*
 * Reads intake manifold pressure (PID 0B, mode 01) as a one-byte value. It returns the value
 * unchanged when the preferred pressure unit is the default one, and otherwise passes it through
 * toPsi. The handler reads the cached unit field, which is set at construction and refreshed from
 * AppPreferences whenever defaultUnit is read.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import com.github.eltonvs.obd.command.ByteParser

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.setting.unit.UnitType
import ai.fenribex.obdandroid.features.setting.unit.toPsi

class MetaIntakeManifoldPressureCommand(val appPreference: AppPreferences? = null) : ObdCommand() {
    override val name: String
        get() = "Intake Manifold Pressure"

    override val mode: String
        get() = "01"

    override val pid: String
        get() = "0B"

    override val tag: String
        get() = "INTAKE_MANIFOLD_PRESSURE"
    /**
     * Falls back to the default pressure unit when there is no preferences object or it stores no
     * pressure unit.
     */
    var unit: String = appPreference?.unitPressure?.let { UnitType.getUnitType(it).des } ?: UnitType.defaultPressure().des
    override val handler: (ObdResponse) -> String = { obdResponse ->
            val value = ByteParser.parse(obdResponse.bytes, byteCount = 1)
            if (unit == UnitType.defaultPressure().des) {
                value.toString()
            } else {
                value.toString().toPsi()
            }
        }
    override val defaultUnit: String
        get() {
            // get unit from AppPreference
            val appUnit = appPreference?.unitPressure?.let { UnitType.getUnitType(it).des } ?: UnitType.defaultPressure().des
            unit = appUnit
            return appUnit
        }
}
