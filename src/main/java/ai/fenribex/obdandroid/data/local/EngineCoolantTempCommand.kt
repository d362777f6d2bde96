/*
 * Reads coolant temperature through the OBD library: the request is mode 01 PID 05, and the
 * handler turns the one data byte into text in the chosen unit. The chosen unit lives in [unit].
 * It is set at construction and refreshed each time defaultUnit is read, so the handler formats in
 * whatever unit that last read found.
 */
package ai.fenribex.obdandroid.data.local

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.setting.unit.UnitType
import ai.fenribex.obdandroid.features.setting.unit.toFahrenheit
import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

/**
 * Retrieves the engine coolant temperature (PID 05), in the temperature unit of the settings.
 */
class EngineCoolantTempCommand(val appPreference: AppPreferences? = null) : ObdCommand() {
    override val tag: String = "ENGINE_COOLANT_TEMPERATURE"
    override val name: String = "Engine Coolant Temperature"
    override val mode: String = "01"
    override val pid: String = "05"

    var unit: String =
        appPreference?.unitTemperature?.let { UnitType.fromSymbol(it).des } ?: UnitType.defaultTemperature().des

    // Re-reads the preferred unit and keeps it for the handler
    override val defaultUnit: String
        get() {
            // With no preferences, or no stored symbol, the default temperature unit is kept.
            unit = appPreference?.unitTemperature?.let { UnitType.fromSymbol(it).des }
                ?: UnitType.defaultTemperature().des
            return unit
        }

    /**
     * The byte carries a 40-degree offset, so 130 gives 90.0.
     */
    override val handler: (ObdResponse) -> String = {
        val temperature = ByteParser.parse(it.bytes, byteCount = 1) - 40F
        if (unit == UnitType.defaultTemperature().des) String.format("%.1f", temperature)
        else String.format("%.1f", temperature.toString().toFahrenheit().toDouble())
    }
}
