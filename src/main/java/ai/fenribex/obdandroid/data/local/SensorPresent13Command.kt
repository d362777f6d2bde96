/*
 * Requests PID 13 in mode 01, which reports the oxygen sensors present, and returns the response's
 * value text without decoding it.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

class SensorPresent13Command(
    override val mode: String = "01",
    override val name: String = "O2 Sensors Present",
    override val pid: String = "13",
    override val tag: String = "O2_SENSORS",
    override val handler: (ObdResponse) -> String = {
        it.value
    }
)  : ObdCommand()
