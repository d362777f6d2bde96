// Stand-in for kotlin-obd-api (com.github.eltonvs:kotlin-obd-api, served only by JitPack): the command base
// that the app's *Command classes extend, the raw and parsed responses, and the byte helpers their handlers
// call. Written from the app's callers; an ELM327 reply is read as the adapter prints it (spaces, CR, frame
// numbers of multi-frame CAN replies, "SEARCHING...").
package com.github.eltonvs.obd.command

/** One request to the adapter: "mode pid" for the car, "AT xx" for the adapter itself. */
abstract class ObdCommand {
    abstract val tag: String
    abstract val name: String
    abstract val mode: String
    abstract val pid: String

    open val defaultUnit: String = ""
    /** true for replies that are text (AT commands): no hex check, no error check on letters. */
    open val skipDigitCheck: Boolean = false
    open val handler: (ObdRawResponse) -> String = { it.value }

    /** The text sent to the adapter (without the CR), e.g. "01 0C", "03", "AT Z". */
    val rawCommand: String
        get() = listOf(mode, pid).filter { it.isNotEmpty() }.joinToString(" ")

    /** Checks the reply for the adapter's error messages and parses it with [handler]. */
    open fun handleResponse(rawResponse: ObdRawResponse): ObdResponse {
        val response = rawResponse.withoutEcho(rawCommand)
        ObdResponseException.check(response, skipDigitCheck)
        return ObdResponse(this, response, handler(response), defaultUnit)
    }

    /** The value with its unit, as a screen shows it. */
    open fun format(response: ObdResponse): String =
        if (response.unit.isEmpty()) response.value else "${response.value}${response.unit}"
}

/** The text the adapter answered (up to its '>' prompt) and how long the round trip took. */
data class ObdRawResponse(val value: String, val elapsedTime: Long) {

    /** The reply's hex digits only: no spaces, line breaks, "SEARCHING...", frame numbers or CAN padding. */
    val processedValue: String by lazy { normalizeReply(value) }

    /** Every byte of the reply, the echoed mode (+0x40) and PID included. */
    val bufferedValue: IntArray by lazy {
        val hex = if (processedValue.all { it.isHexDigit() }) processedValue else ""
        IntArray(hex.length / 2) { hex.substring(2 * it, 2 * it + 2).toInt(16) }
    }

    /** The data bytes after the echoed mode and PID. */
    val bytes: IntArray
        get() = bufferedValue.drop(ECHO_BYTES).toIntArray()

    /** The data bytes after the echoed mode and PID, as bytes. */
    fun bytes(): ByteArray = bytes.map { it.toByte() }.toByteArray()

    /** The data bytes after the echoed mode and PID. */
    fun byteValues(): IntArray = bytes

    /** The data part of the reply as hex text (e.g. "0A"), or the reply's text when it isn't hex. */
    fun text(): String =
        if (bufferedValue.isNotEmpty()) bytes.joinToString("") { "%02X".format(it) } else value.trim()

    /** Every byte of the reply as upper-case hex pairs separated by one space ("41 1F 01 2C"). */
    fun spacedHexValue(): String = bufferedValue.joinToString(" ") { "%02X".format(it) }

    /** The reply without the adapter's echo of [command] (echo on), when it starts with one. */
    internal fun withoutEcho(command: String): ObdRawResponse {
        val lines = value.split('\r', '\n')
        val first = lines.indexOfFirst { it.isNotBlank() }
        if (first < 0 || command.isEmpty()) return this
        val echoed = lines[first].replace(" ", "").equals(command.replace(" ", ""), ignoreCase = true)
        return if (echoed) copy(value = lines.drop(first + 1).joinToString("\r")) else this
    }

    private companion object {
        const val ECHO_BYTES = 2
    }
}

/** A parsed reply: the command, the raw reply, the value its handler computed and the command's unit. */
data class ObdResponse(
    val command: ObdCommand,
    val rawResponse: ObdRawResponse,
    val value: String,
    val unit: String = ""
) {
    val formattedValue: String
        get() = command.format(this)
}

/** The adapter's protocol numbers (AT SP n). */
enum class ObdProtocols(val displayName: String, val command: String) {
    AUTO("Auto", "0"),
    SAE_J1850_PWM("SAE J1850 PWM (41.6 kbaud)", "1"),
    SAE_J1850_VPW("SAE J1850 VPW (10.4 kbaud)", "2"),
    ISO_9141_2("ISO 9141-2 (5 baud init, 10.4 kbaud)", "3"),
    ISO_14230_4_KWP("ISO 14230-4 KWP (5 baud init, 10.4 kbaud)", "4"),
    ISO_14230_4_KWP_FAST("ISO 14230-4 KWP (fast init, 10.4 kbaud)", "5"),
    ISO_15765_4_CAN("ISO 15765-4 CAN (11 bit ID, 500 kbaud)", "6"),
    ISO_15765_4_CAN_B("ISO 15765-4 CAN (29 bit ID, 500 kbaud)", "7"),
    ISO_15765_4_CAN_C("ISO 15765-4 CAN (11 bit ID, 250 kbaud)", "8"),
    ISO_15765_4_CAN_D("ISO 15765-4 CAN (29 bit ID, 250 kbaud)", "9"),
    SAE_J1939_CAN("SAE J1939 CAN (29 bit ID, 250 kbaud)", "A"),
    USER1_CAN("User1 CAN (11 bit ID, 125 kbaud)", "B"),
    USER2_CAN("User2 CAN (11 bit ID, 50 kbaud)", "C");
}

/** On/off argument of the adapter's switch commands (AT E0/E1, AT L0/L1 ...). */
enum class Switcher(val command: String) {
    ON("1"),
    OFF("0")
}

/** An error message of the adapter in place of the car's reply. */
open class ObdResponseException(val response: String, message: String) : RuntimeException(message) {
    companion object {
        private val ERRORS = listOf(
            "UNABLETOCONNECT", "NODATA", "STOPPED", "CANERROR", "BUSERROR", "BUSINIT...ERROR", "BUSBUSY",
            "FBERROR", "DATAERROR", "BUFFERFULL", "ERROR"
        )

        /**
         * Every adapter error throws this one class, with the matched text in its message, whereas
         * kotlin-obd-api throws a distinct exception type for each kind of adapter error.
         */
        fun check(raw: ObdRawResponse, skipDigitCheck: Boolean) {
            val text = raw.value.replace(Regex("\\s"), "").uppercase()
            if (skipDigitCheck) return
            ERRORS.firstOrNull { text.contains(it) }?.let { throw ObdResponseException(raw.value, "Adapter answered $it") }
            if (text.contains("?")) throw ObdResponseException(raw.value, "Adapter did not understand the command")
            val hex = raw.processedValue
            if (hex.isEmpty() || !hex.all { it.isHexDigit() }) {
                throw ObdResponseException(raw.value, "Not a numeric reply: ${raw.value}")
            }
        }
    }
}

/**
 * Reads big-endian unsigned numbers from reply bytes. The byte arrays it gets are the data bytes
 * (ObdRawResponse.bytes / bytes() / byteValues()), the echoed mode and PID already left out.
 */
object ByteParser {
    /** The first [byteCount] bytes (all when not given) as one number; missing bytes are not counted. */
    fun parse(bytes: IntArray, byteCount: Int = bytes.size): Long = combine(bytes.toList(), 0, byteCount)

    /** The first [length] bytes as one unsigned number. */
    fun parse(bytes: ByteArray, length: Int): Long = readUnsigned(bytes, 0, length)

    /** The first [byteCount] values as one number. */
    fun bytesToLong(values: IntArray, byteCount: Int): Long = combine(values.toList(), 0, byteCount)

    /** [count] bytes from [offset] as one unsigned number. */
    fun readUnsigned(bytes: ByteArray, offset: Int, count: Int): Long =
        combine(bytes.map { it.toInt() and 0xFF }, offset, count)

    private fun combine(values: List<Int>, offset: Int, count: Int): Long {
        var result = 0L
        for (i in offset until minOf(values.size, offset + count)) {
            result = (result shl 8) or (values[i].toLong() and 0xFF)
        }
        return result
    }
}

/**
 * The reply bytes from [start] (2 = after the echoed mode and PID) as one number; [bytesToProcess] -1 takes
 * all the rest.
 */
fun bytesToInt(bufferedValue: IntArray, start: Int = 2, bytesToProcess: Int = -1): Long {
    val end = if (bytesToProcess < 0) bufferedValue.size else minOf(bufferedValue.size, start + bytesToProcess)
    var result = 0L
    for (i in start until end) result = (result shl 8) or (bufferedValue[i].toLong() and 0xFF)
    return result
}

/** The data bytes read as a share of their full scale (A*100/255 for one byte). */
fun calculatePercentage(bufferedValue: IntArray, bytesToProcess: Int = -1): Float {
    val count = if (bytesToProcess < 0) maxOf(0, bufferedValue.size - 2) else bytesToProcess
    if (count == 0) return 0f
    val full = (1L shl (8 * count)) - 1
    return bytesToInt(bufferedValue, bytesToProcess = bytesToProcess) * 100f / full
}

private val FRAME_NUMBER = Regex("^[0-9A-F]:")
private val MESSAGE_LENGTH = Regex("^[0-9A-F]{3}$")

/**
 * The hex digits of a reply as the adapter printed it: "SEARCHING..." and blank lines dropped; a multi-frame
 * CAN reply ("00A", "0: 43 ...", "1: ...") joined and cut to the announced length.
 */
internal fun normalizeReply(reply: String): String {
    val lines = reply.uppercase().split('\r', '\n').map { it.trim() }
        .filter { it.isNotEmpty() && !it.startsWith("SEARCHING") && it != ">" }
    var announced = -1
    val sb = StringBuilder()
    for (line in lines) {
        val compact = line.replace(" ", "")
        if (MESSAGE_LENGTH.matches(compact) && announced < 0 && lines.any { FRAME_NUMBER.containsMatchIn(it) }) {
            announced = compact.toInt(16)
            continue
        }
        sb.append(FRAME_NUMBER.replace(compact, ""))
    }
    val joined = sb.toString().replace(">", "")
    return if (announced >= 0 && joined.length > announced * 2) joined.substring(0, announced * 2) else joined
}

private fun Char.isHexDigit(): Boolean = this in '0'..'9' || this in 'A'..'F' || this in 'a'..'f'
