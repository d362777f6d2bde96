package repo

import com.github.eltonvs.obd.command.ObdCommand

/**
 * A sensor of the demo car as the sensor lists show it: its name, its unit and the command that
 * reads it.
 */
data class UiSensorInfo(
    val name: String,
    val unit: String,
    val command: ObdCommand
)
