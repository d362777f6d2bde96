package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import com.github.eltonvs.obd.command.bytesToInt

/**
 * Factor 0.78125 is 100/128 applied to the single first byte: for example, byte 32 gives -75.0 and
 * byte 160 gives 25.0.
 */
class CatalystTemp3FCommand(
    override val mode: String = "01",
    override val name: String = "Catalyst Temperature: Bank 2 - Sensor 2",
    override val pid: String = "3F",
    override val tag: String = "CATALYST_TEMP_B2S2",
    override val defaultUnit: String = "%",
    override val handler: (ObdResponse) -> String = {
        // One data byte A scaled as A * 100 / 128 - 100
        String.format("%.1f", bytesToInt(it.bufferedValue, bytesToProcess = 1) * 0.78125f - 100)
    }
) : ObdCommand()
