package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

/**
 * First byte a becomes a * 0.78125 - 100, shown with one decimal; for example a = 64 gives -50.0.
 */
class WarmupsSinceDTCClear30Command(
    override val mode: String = "01",
    override val name: String = "Number of warm-ups since codes cleared",
    override val pid: String = "30",
    override val tag: String = "WARMUPS_SINCE_DTC_CLEAR",
    override val defaultUnit: String = "%",
    override val handler: (ObdResponse) -> String = {
        val a = ByteParser.readUnsigned(it.bytes(), 0, 1)
        val result = a * 0.78125f - 100
        String.format("%.1f", result)
    }
) : ObdCommand()
