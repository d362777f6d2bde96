package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import com.github.eltonvs.obd.command.bytesToInt

/**
 * Same scaling as PID 3C: two bytes A and B give (256 * A + B) / 10 - 40 degrees Celsius, so 0
 * gives -40.0 and 65535 gives 6513.5.
 */
class CatalystTemp3DCommand(
    override val mode: String = "01",
    override val name: String = "Catalyst Temperature: Bank 2 - Sensor 1",
    override val pid: String = "3D",
    override val tag: String = "CATALYST_TEMP_B2S1",
    override val defaultUnit: String = "°C",
    override val handler: (ObdResponse) -> String = {
        // Two data bytes A and B scaled as (256 * A + B) / 10 - 40
        String.format("%.1f", bytesToInt(it.bufferedValue, bytesToProcess = 2) / 10f - 40)
    }
) : ObdCommand()
