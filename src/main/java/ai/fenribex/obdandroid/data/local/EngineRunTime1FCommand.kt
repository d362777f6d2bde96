/*
 * Reads mode 01 PID 1F as a seconds count and formats it as hh:mm:ss. The handler splits the
 * spaced hex reply into fields, and parseRuntime takes fields 2 and 3 as the high and low bytes.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

class EngineRunTime1FCommand : ObdCommand() {
    override val mode: String = "01"
    override val pid: String = "1F"
    override val tag: String = "ENGINE_RUNTIME"
    override val name: String = "Engine Run Time"
    override val defaultUnit: String = "s"

    override val handler: (ObdResponse) -> String = {
        val hexValue = it.spacedHexValue().split(" ")
        parseRuntime(hexValue)
    }

    private fun parseRuntime(rawValue: List<String>): String {
        // A missing field counts as 0. For example, 0E 8D gives 14*256+141 = 3725 s.
        val runtimeInSeconds = (
            (rawValue.getOrNull(2)?.toInt(16) ?: 0) * 256 +
                (rawValue.getOrNull(3)?.toInt(16) ?: 0)
            )
        val hours = runtimeInSeconds / 3600
        val minutes = (runtimeInSeconds % 3600) / 60
        val remainingSeconds = runtimeInSeconds % 60
        // 3725 s becomes 01:02:05. The largest count, 65535 s, gives 18:12:15.
        return listOf(hours, minutes, remainingSeconds).joinToString(":") { time ->
            time.toString().padStart(2, '0')
        }
    }
}
