/*
 * Requests PID 1C in mode 01 and turns its single data byte into a description of the reported OBD
 * standard through getOBDStandardCompliance. The tag defaults to empty.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import com.github.eltonvs.obd.command.ByteParser

class OBDStandardCompliance1CCommand(
    override val mode: String = "01",
    override val name: String = "OBD Standards Compliance",
    override val pid: String = "1C",
    override val tag: String = "",
    override val handler: (ObdResponse) -> String = {
        it.bytes.let { bytes ->
            ByteParser.parse(bytes, byteCount = 1).toInt().getOBDStandardCompliance()
        }
    }
): ObdCommand()
