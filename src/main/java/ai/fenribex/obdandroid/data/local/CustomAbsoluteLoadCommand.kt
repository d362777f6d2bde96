/*
 * Requests OBD mode 01 PID 43 and turns the reply into a percentage string with one decimal.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.calculatePercentage
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

/**
 * String.format in the handler follows the default locale, so the decimal separator may be a
 * comma.
 */
class CustomAbsoluteLoadCommand(
    override val tag: String = "ENGINE_ABSOLUTE_LOAD",
    override val name: String = "Engine Absolute Load",
    override val mode: String = "01",
    override val pid: String = "43",
    override val defaultUnit: String = "%",
    override val handler: (ObdResponse) -> String = {
        String.format("%.1f", calculatePercentage(it.bufferedValue))
    }
) : ObdCommand()
