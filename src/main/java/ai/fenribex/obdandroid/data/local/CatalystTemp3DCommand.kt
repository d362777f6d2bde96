package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import com.github.eltonvs.obd.command.bytesToInt

/**
 * Same scaling as PID 3C: the factor 0.78125 equals 100/128, so byte 64 gives -50.0 and 192 gives
 * 50.0.
 */
class CatalystTemp3DCommand(
    override val mode: String = "01",
    override val name: String = "Catalyst Temperature: Bank 2 - Sensor 1",
    override val pid: String = "3D",
    override val tag: String = "CATALYST_TEMP_B2S1",
    override val defaultUnit: String = "%",
    override val handler: (ObdResponse) -> String = {
        // One data byte A scaled as A * 100 / 128 - 100
        String.format("%.1f", bytesToInt(it.bufferedValue, bytesToProcess = 1) * 0.78125f - 100)
    }
) : ObdCommand()
