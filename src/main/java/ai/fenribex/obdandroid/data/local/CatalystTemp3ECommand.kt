package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import com.github.eltonvs.obd.command.bytesToInt

/**
 * Two data bytes are read, so the output stays within -40.0 to 6513.5; for example, bytes 0x10
 * 0x00 give 369.6.
 */
class CatalystTemp3ECommand(
    override val mode: String = "01",
    override val name: String = "Catalyst Temperature: Bank 1 - Sensor 2",
    override val pid: String = "3E",
    override val tag: String = "CATALYST_TEMP_B1S2",
    override val defaultUnit: String = "°C",
    override val handler: (ObdResponse) -> String = {
        // Two data bytes A and B scaled as (A * 256 + B) / 10 - 40
        String.format("%.1f", bytesToInt(it.bufferedValue, bytesToProcess = 2) / 10f - 40)
    }
) : ObdCommand()
