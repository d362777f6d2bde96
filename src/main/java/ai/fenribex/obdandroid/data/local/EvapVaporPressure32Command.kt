package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

/**
 * One byte A is read. A=128 gives 0.0 and A=0 gives -100.0, formatted with the default locale's
 * separator.
 */
class EvapVaporPressure32Command(
    override val mode: String = "01",
    override val name: String = "Evaporative system vapor pressure",
    override val pid: String = "32",
    override val tag: String = "EVAP_VAPOR_PRESSURE",
    override val defaultUnit: String = "%",
    override val handler: (ObdResponse) -> String = {
        val fuelTrim = ByteParser.bytesToLong(it.byteValues(), byteCount = 1)
        // Using formula c%: A*(100/128) - 100
        String.format("%.1f", fuelTrim * 0.78125f - 100)
    },
) : ObdCommand()
