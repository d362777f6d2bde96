package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.ByteParser
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

/**
 * Same one-byte conversion as the vapor pressure command. A=192 gives 192*0.78125-100, which is
 * 50.0.
 */
class EvaporativePurge2ECommand(
    override val mode: String = "01",
    override val name: String = "Commanded Evaporative Purge",
    override val pid: String = "2E",
    override val tag: String = "EVAPORATIVE_PURGE",
    override val defaultUnit: String = "%",
    override val handler: (ObdResponse) -> String = {
        val fuelTrim = ByteParser.bytesToLong(it.byteValues(), byteCount = 1)
        // Using formula c%: A*(100/128) - 100
        String.format("%.1f", fuelTrim * 0.78125f - 100)
    },
) : ObdCommand()
