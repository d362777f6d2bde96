package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

/**
 * Reads one unsigned byte, scaled by 100/128 minus 100: 0 gives -100.0, 128 gives 0.0, 255 gives
 * 99.2.
 */
class ThrottleActuator4CCommand(
    override val mode: String = "01",
    override val name: String = "Commanded throttle actuator",
    override val pid: String = "4C",
    override val tag: String = "THROTTLE_ACTUATOR",
    override val defaultUnit: String = "%",
    override val handler: (ObdResponse) -> String = {
        val a = ByteParser.readUnsigned(it.bytes(), 0, 1)
        val result = a * 0.78125f - 100
        String.format("%.1f", result)
    }
) : ObdCommand()
