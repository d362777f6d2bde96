package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

/**
 * One-byte percentage conversion on a 0 to 100 scale. A=192 gives 192*100/255, which is
 * 75.3.
 */
class EvaporativePurge2ECommand(
    override val mode: String = "01",
    override val name: String = "Commanded Evaporative Purge",
    override val pid: String = "2E",
    override val tag: String = "EVAPORATIVE_PURGE",
    override val defaultUnit: String = "%",
    override val handler: (ObdResponse) -> String = {
        val purge = ByteParser.bytesToLong(it.byteValues(), byteCount = 1)
        // Using formula %: A*(100/255)
        String.format("%.1f", purge * 100f / 255)
    },
) : ObdCommand()
