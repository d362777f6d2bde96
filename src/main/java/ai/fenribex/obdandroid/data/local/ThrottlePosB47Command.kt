package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

/**
 * Same scaling as the actuator command; formatting uses the default locale, so a comma locale
 * prints 100,0.
 */
class ThrottlePosB47Command(
    override val mode: String = "01",
    override val name: String = "Absolute throttle position B",
    override val pid: String = "47",
    override val tag: String = "THROTTLE_POS_B",
    override val defaultUnit: String = "%",
    override val handler: (ObdResponse) -> String = {
        val a = ByteParser.readUnsigned(it.bytes(), 0, 1)
        val result = a * 100f / 255f
        String.format("%.1f", result)
    }
) : ObdCommand()
