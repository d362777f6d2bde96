/*
 * Requests PID 12 in mode 01 and maps its one data byte to a status text through
 * getSecondaryAirStatus. Every field can be replaced through the constructor.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import com.github.eltonvs.obd.command.ByteParser

class SecondaryAirStatusCommand12(
    override val mode: String = "01",
    override val name: String = "Secondary Air Status",
    override val pid: String = "12",
    override val tag: String = "AIR_STATUS",
    override val handler: (ObdResponse) -> String = {
        ByteParser.parse(it.bytes, byteCount = 1).toInt().getSecondaryAirStatus()
    }
)  : ObdCommand()
