package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand

/**
 * The placeholder a chart slot holds before a sensor is chosen for it. It has no mode or PID of
 * its own, so nothing is asked of the car for it.
 */
class DefaultCommand : ObdCommand() {
    override val tag: String = "DEFAULT"
    override val name: String = ""
    override val mode: String = ""
    override val pid: String = ""
}
