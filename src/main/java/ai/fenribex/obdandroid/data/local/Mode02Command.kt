/*
 * Describes a mode 02 request whose name, PID, tag, parsing and unit all come from the caller. The
 * mode is mutable, so it can be changed after construction.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

class Mode02Command(
    override var mode: String = "02",
    override val name: String = "",
    override val pid: String = "",
    override val tag: String = "",
    override val handler: (ObdResponse) -> String = { "" },
    override val skipDigitCheck: Boolean = false,
    override val defaultUnit: String = ""
) : ObdCommand()
