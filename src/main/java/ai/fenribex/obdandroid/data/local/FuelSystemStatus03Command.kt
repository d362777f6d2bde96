/*
 * Requests mode 01 PID 03 and reads one byte of the reply through ByteParser. It passes that byte
 * as an Int to getFuelSystemStatus and returns the resulting text unchanged, with the tag left
 * empty.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

class FuelSystemStatus03Command(
    override val mode: String = "01",
    override val name: String = "Fuel System Status",
    override val pid: String = "03",
    override val tag: String = "",
    override val handler: (ObdResponse) -> String = {
        val status = ByteParser.bytesToLong(it.byteValues(), byteCount = 1)
        val statusText = getFuelSystemStatus(status.toInt())
        statusText
    },
) : ObdCommand()
