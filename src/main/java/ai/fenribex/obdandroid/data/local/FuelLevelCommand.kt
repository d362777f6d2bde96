package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

/**
 * A=64 gives -50.0, and A=255 gives 99.21875, shown as 99.2 in the default locale.
 */
class FuelLevelCommand(
    override val mode: String = "01",
    override val name: String = "Maximum value for mass air flow sensor",
    override val pid: String = "2F",
    override val tag: String = "FUEL_LEVEL",
    override val defaultUnit: String = "%",
    override val handler: (ObdResponse) -> String = {
        val fuelTrim = ByteParser.bytesToLong(it.byteValues(), byteCount = 1)
        // Using formula c%: A*(100/128) - 100
        String.format("%.1f", fuelTrim * 0.78125f - 100)
    },
) : ObdCommand()
