// Stand-in for kotlin-obd-api's engine commands that the app uses. Written from the app's callers.
package com.github.eltonvs.obd.command.engine

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse
import com.github.eltonvs.obd.command.calculatePercentage

/** 01 04: calculated engine load, A*100/255 %. */
class EngineLoadCommand : ObdCommand() {
    override val tag: String = "ENGINE_LOAD"
    override val name: String = "Engine Load"
    override val mode: String = "01"
    override val pid: String = "04"
    override val defaultUnit: String = "%"
    override val handler: (ObdRawResponse) -> String = {
        "%.1f".format(calculatePercentage(it.bufferedValue, bytesToProcess = 1))
    }
}
