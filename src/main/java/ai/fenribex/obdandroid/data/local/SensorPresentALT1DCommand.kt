/*
 * Describes a mode 01, PID 1D command for the OBD library; its handler returns the response's raw
 * text without parsing any bytes.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

/**
 * Every parameter has a default, so a no-argument call builds the standard request; unlike the
 * throttle commands, no defaultUnit is set here.
 */
class SensorPresentALT1DCommand(
    override val mode: String = "01",
    override val name: String = "O2 Sensors Present (alternate)",
    override val pid: String = "1D",
    override val tag: String = "O2_SENSORS_ALT",
    override val handler: (ObdResponse) -> String = { it.text() }
) : ObdCommand()
