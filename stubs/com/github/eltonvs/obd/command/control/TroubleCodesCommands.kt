// Stand-in for kotlin-obd-api's trouble-code commands (modes 03, 07, 0A): the reply is turned into the list of
// codes it carries ("P0133,C0244"). Written from the app's callers.
package com.github.eltonvs.obd.command.control

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse
import com.github.eltonvs.obd.command.normalizeReply
import java.util.regex.Pattern

/** A request for trouble codes; [carriageNumberPattern] finds the echoed mode (mode + 0x40) and line breaks. */
abstract class BaseTroubleCodesCommand : ObdCommand() {
    override val pid: String = ""
    abstract val carriageNumberPattern: Pattern

    override val handler: (ObdRawResponse) -> String = {
        it.value.parseTroubleCodesList(carriageNumberPattern).joinToString(",")
    }

    /**
     * The codes of a reply: the echoed mode and line breaks taken out with [pattern]; on CAN the first byte left
     * counts the codes (an odd number of bytes); each two bytes are one code, 0000 is none.
     */
    fun String.parseTroubleCodesList(pattern: Pattern): List<String> {
        val text = this.uppercase()
        if (text.replace(Regex("\\s"), "").contains("NODATA")) return emptyList()
        val lines = normalizeReplyLines(text)
        val hex = pattern.matcher(lines).replaceAll("").replace(Regex("[^0-9A-F]"), "")
        val data = if ((hex.length / 2) % 2 == 1) hex.substring(2) else hex
        val codes = ArrayList<String>()
        var i = 0
        while (i + 4 <= data.length) {
            val chunk = data.substring(i, i + 4)
            if (chunk != "0000") codes.add(decodeTroubleCode(chunk))
            i += 4
        }
        return codes
    }

    /** Keeps one line per ECU message (so that [carriageNumberPattern] still sees where lines start). */
    private fun normalizeReplyLines(text: String): String {
        val lines = text.split('\r', '\n').map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("SEARCHING") }
        return if (lines.any { Regex("^[0-9A-F]:").containsMatchIn(it) }) normalizeReply(text)
        else lines.joinToString("\r") { it.replace(" ", "") }
    }

    private fun decodeTroubleCode(hex: String): String {
        val first = hex[0].digitToInt(16)
        val system = "PCBU"[first shr 2]
        return system + (first and 0x3).toString() + hex.substring(1)
    }
}

/** Mode 03: the confirmed (stored) codes. */
class TroubleCodesCommand : BaseTroubleCodesCommand() {
    override val tag: String = "TROUBLE_CODES"
    override val name: String = "Trouble Codes"
    override val mode: String = "03"
    override val carriageNumberPattern: Pattern = Pattern.compile("^43|[\r\n]43|[\r\n]")
}

/** Mode 07: the pending codes. */
class PendingTroubleCodesCommand : BaseTroubleCodesCommand() {
    override val tag: String = "PENDING_TROUBLE_CODES"
    override val name: String = "Pending Trouble Codes"
    override val mode: String = "07"
    override val carriageNumberPattern: Pattern = Pattern.compile("^47|[\r\n]47|[\r\n]")
}

/** Mode 0A: the permanent codes. */
class PermanentTroubleCodesCommand : BaseTroubleCodesCommand() {
    override val tag: String = "PERMANENT_TROUBLE_CODES"
    override val name: String = "Permanent Trouble Codes"
    override val mode: String = "0A"
    override val carriageNumberPattern: Pattern = Pattern.compile("^4A|[\r\n]4A|[\r\n]")
}

/** Mode 04: clears the stored codes and the freeze frame; the car answers 44. */
class ResetTroubleCodesCommand : ObdCommand() {
    override val tag: String = "RESET_TROUBLE_CODES"
    override val name: String = "Reset Trouble Codes"
    override val mode: String = "04"
    override val pid: String = ""
}
