package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import com.github.eltonvs.obd.command.bytesToInt

/**
 * Only one data byte is read, so the output stays within -100.0 to 99.2; for example, byte 200
 * gives 56.2.
 */
class CatalystTemp3ECommand(
    override val mode: String = "01",
    override val name: String = "Catalyst Temperature: Bank 1 - Sensor 2",
    override val pid: String = "3E",
    override val tag: String = "CATALYST_TEMP_B1S2",
    override val defaultUnit: String = "%",
    override val handler: (ObdResponse) -> String = {
        // One data byte A scaled as A * 100 / 128 - 100
        String.format("%.1f", bytesToInt(it.bufferedValue, bytesToProcess = 1) * 0.78125f - 100)
    }
) : ObdCommand()
