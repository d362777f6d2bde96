/*
 * Requests mode 01 PID 33 and returns the one-byte barometric reading as text, either unchanged in
 * the default pressure unit or passed through toPsi. The unit is cached in a var that defaultUnit
 * refreshes from AppPreferences and that the handler only reads.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.setting.unit.UnitType
import ai.fenribex.obdandroid.features.setting.unit.toPsi

/**
 * Retrieves the barometric pressure
 */
class MetaBarometricPressureCommand(val appPreference: AppPreferences? = null) : ObdCommand() {
    override val tag: String = "BAROMETRIC_PRESSURE"
    override val name: String = "Barometric Pressure"
    override val mode: String = "01"
    override val pid: String = "33"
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
     * There is no scaling and there are no decimals here, so a raw byte of 101 becomes "101" in
     * the default unit.
     */
    override val handler: (ObdResponse) -> String = {
        val kpa = ByteParser.parse(it.bytes, byteCount = 1).toLong()
        if (unit == UnitType.defaultPressure().des) kpa.toString() else kpa.toString().toPsi()
    }
}
