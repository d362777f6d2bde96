/*
 * Pairs an OBD command with whether it is shown and its GridSize chart setting.
 */
package ai.fenribex.obdandroid.features.livedata

import com.github.eltonvs.obd.command.ObdCommand

data class CombineItem(val obdCommand: ObdCommand,
                       val isVisible: Boolean, val numberChart:GridSize)
