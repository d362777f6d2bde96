/*
 * Requests engine RPM (PID 0C, mode 01), which is read from two data bytes.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import com.github.eltonvs.obd.command.ByteParser

class RPMCommand : ObdCommand() {

    override val tag: String
        get() = "ENGINE_RPM"

    override val name: String
        get() = "Engine RPM"

    override val mode: String
        get() = "01"

    override val pid: String
        get() = "0C"

    override val defaultUnit: String
        get() = "RPM"

    override val handler: (ObdResponse) -> String = { obdResponse ->
            val raw = ByteParser.parse(obdResponse.bytes, byteCount = 2)
            (raw * 0.25).toInt().toString()
        }
}
