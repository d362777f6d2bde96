package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

/**
 * Two bytes A and B are read as a signed value (256*A+B) / 4 in pascals, formatted with the
 * default locale's separator.
 */
class EvapVaporPressure32Command(
    override val mode: String = "01",
    override val name: String = "Evaporative system vapor pressure",
    override val pid: String = "32",
    override val tag: String = "EVAP_VAPOR_PRESSURE",
    override val defaultUnit: String = "Pa",
    override val handler: (ObdResponse) -> String = {
        val pressure = ByteParser.bytesToLong(it.byteValues(), byteCount = 2).toShort()
        // Using formula Pa: signed(256*A + B) / 4
        String.format("%.2f", pressure / 4f)
    },
) : ObdCommand()
