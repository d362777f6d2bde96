package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

/**
 * Accelerator Pedal Position E command
 *
 */
class AcceleratorPedalPosE4ACommand(
    override val mode: String = "01",
    override val name: String = "Accelerator pedal position E",
    override val pid: String = "4A",
    override val tag: String = "ACCELERATOR_POS_E",
    override val defaultUnit: String = "%",
    override val handler: (ObdResponse) -> String = {
        val v = ByteParser.parse(it.bytes(), length = 1) * 100f / 255
        String.format("%.1f", v)
    }
) : ObdCommand()
