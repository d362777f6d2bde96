package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

/**
 * Same scaling as pedal D: a raw 0 gives 0.0, and a raw 255 gives 100.0.
 */
class AcceleratorPedalPosF4BCommand(
    override val mode: String = "01",
    override val name: String = "Accelerator pedal position F",
    override val pid: String = "4B",
    override val tag: String = "ACCELERATOR_POS_F",
    override val defaultUnit: String = "%",
    override val handler: (ObdResponse) -> String = {
        val v = ByteParser.parse(it.bytes(), length = 1) * 100f / 255
        String.format("%.1f", v)
    }
) : ObdCommand()
