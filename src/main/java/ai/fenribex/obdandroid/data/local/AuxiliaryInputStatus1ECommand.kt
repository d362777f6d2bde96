/*
 * Sends mode 01 PID 1E and returns the response text unparsed; unlike the sibling commands, it
 * leaves defaultUnit to ObdCommand.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

class AuxiliaryInputStatus1ECommand(
    override val mode: String = "01",
    override val name: String = "Auxiliary input status (power take off)",
    override val pid: String = "1E",
    override val tag: String = "AUX_INPUT_STATUS",
    override val handler: (ObdResponse) -> String = {
        it.text()
    }
) : ObdCommand()
