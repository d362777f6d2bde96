package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

/**
 * Reads one unsigned byte, scaled by 100/255: 0 gives 0.0, 128 gives 50.2, 255 gives
 * 100.0.
 */
class ThrottleActuator4CCommand(
    override val mode: String = "01",
    override val name: String = "Commanded throttle actuator",
    override val pid: String = "4C",
    override val tag: String = "THROTTLE_ACTUATOR",
    override val defaultUnit: String = "%",
    override val handler: (ObdResponse) -> String = {
        val a = ByteParser.readUnsigned(it.bytes(), 0, 1)
        val result = a * 100f / 255
        String.format("%.1f", result)
    }
) : ObdCommand()
