package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import com.github.eltonvs.obd.command.bytesToInt

/**
 * The first two data bytes A and B are read as (256A + B) / 10 - 40 degrees Celsius: 0 gives
 * -40.0, 65535 gives 6513.5.
 */
class CatalystTemp3CCommand(
    override val mode: String = "01",
    override val name: String = "Catalyst Temperature: Bank 1 - Sensor 1",
    override val pid: String = "3C",
    override val tag: String = "CATALYST_TEMP_B1S1",
    override val defaultUnit: String = "°C",
    override val handler: (ObdResponse) -> String = {
        // Two data bytes A and B scaled as (256A + B) / 10 - 40
        String.format("%.1f", bytesToInt(it.bufferedValue, bytesToProcess = 2) / 10f - 40)
    }
) : ObdCommand()
