// Stand-in for kotlin-obd-api's temperature commands that the app uses. Written from the app's callers.
package com.github.eltonvs.obd.command.temperature

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse
import com.github.eltonvs.obd.command.bytesToInt

/** 01 05: engine coolant temperature, A-40 °C. */
class CoolantTemperatureCommand : ObdCommand() {
    override val tag: String = "ENGINE_COOLANT_TEMPERATURE"
    override val name: String = "Engine Coolant Temperature"
    override val mode: String = "01"
    override val pid: String = "05"
    override val defaultUnit: String = "°C"
    override val handler: (ObdRawResponse) -> String = {
        "%.1f".format(bytesToInt(it.bufferedValue, bytesToProcess = 1) - 40f)
    }
}
