package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import com.github.eltonvs.obd.command.bytesToInt

/**
 * Two data bytes A and B give (256 * A + B) / 10 - 40 degrees Celsius: for example, bytes 0x01 0x90
 * give 0.0.
 */
class CatalystTemp3FCommand(
    override val mode: String = "01",
    override val name: String = "Catalyst Temperature: Bank 2 - Sensor 2",
    override val pid: String = "3F",
    override val tag: String = "CATALYST_TEMP_B2S2",
    override val defaultUnit: String = "°C",
    override val handler: (ObdResponse) -> String = {
        // Two data bytes A, B scaled as (256 * A + B) / 10 - 40
        String.format("%.1f", bytesToInt(it.bufferedValue, bytesToProcess = 2) / 10f - 40)
    }
) : ObdCommand()
