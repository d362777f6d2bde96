package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

/**
 * The byte range 0..255 maps to 0.0..100.0 percent; only the first byte is read.
 */
class ThrottlePosC48Command(
    override val mode: String = "01",
    override val name: String = "Absolute throttle position C",
    override val pid: String = "48",
    override val tag: String = "THROTTLE_POS_C",
    override val defaultUnit: String = "%",
    override val handler: (ObdResponse) -> String = {
        val a = ByteParser.readUnsigned(it.bytes(), 0, 1)
        val result = a * 100f / 255
        String.format("%.1f", result)
    }
) : ObdCommand()
