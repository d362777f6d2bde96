package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import com.github.eltonvs.obd.command.bytesToInt

/**
 * 0.78125 is 100/128, and only the first data byte is read: 0 gives -100.0, 128 gives 0.0, 255
 * gives 99.2.
 */
class CatalystTemp3CCommand(
    override val mode: String = "01",
    override val name: String = "Catalyst Temperature: Bank 1 - Sensor 1",
    override val pid: String = "3C",
    override val tag: String = "CATALYST_TEMP_B1S1",
    override val defaultUnit: String = "%",
    override val handler: (ObdResponse) -> String = {
        // One data byte A scaled as A * 100 / 128 - 100
        String.format("%.1f", bytesToInt(it.bufferedValue, bytesToProcess = 1) * 0.78125f - 100)
    }
) : ObdCommand()
