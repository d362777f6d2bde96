package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

/**
 * First byte a is the warm-up count, shown as a whole number; for example a = 64 gives 64.
 */
class WarmupsSinceDTCClear30Command(
    override val mode: String = "01",
    override val name: String = "Number of warm-ups since codes cleared",
    override val pid: String = "30",
    override val tag: String = "WARMUPS_SINCE_DTC_CLEAR",
    override val defaultUnit: String = "",
    override val handler: (ObdResponse) -> String = {
        val a = ByteParser.readUnsigned(it.bytes(), 0, 1)
        a.toString()
    }
) : ObdCommand()
