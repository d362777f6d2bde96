package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

/**
 * A=64 gives 25.098..., shown as 25.1 in the default locale, and A=255 gives 100.0.
 */
class FuelLevelCommand(
    override val mode: String = "01",
    override val name: String = "Maximum value for mass air flow sensor",
    override val pid: String = "2F",
    override val tag: String = "FUEL_LEVEL",
    override val defaultUnit: String = "%",
    override val handler: (ObdResponse) -> String = {
        val fuelLevel = ByteParser.bytesToLong(it.byteValues(), byteCount = 1)
        // Using formula %: A*(100/255)
        String.format("%.1f", fuelLevel * 100f / 255f)
    },
) : ObdCommand()
