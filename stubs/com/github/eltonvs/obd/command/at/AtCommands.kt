// Stand-in for kotlin-obd-api's adapter (AT) commands: the ones the app sends to set up an ELM327 adapter.
// Written from the app's callers.
package com.github.eltonvs.obd.command.at

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdProtocols
import com.github.eltonvs.obd.command.Switcher

/** A command to the adapter itself: "AT" and its code; the reply is text ("OK", "ELM327 v1.5"). */
abstract class ATCommand : ObdCommand() {
    override val mode: String = "AT"
    override val skipDigitCheck: Boolean = true
}

/** AT Z: resets the adapter. */
class ResetAdapterCommand : ATCommand() {
    override val tag: String = "RESET_ADAPTER"
    override val name: String = "Reset OBD Adapter"
    override val pid: String = "Z"
}

/** AT SP n: selects the protocol the adapter talks to the car (0 = automatic search). */
class SelectProtocolCommand(protocol: ObdProtocols) : ATCommand() {
    override val tag: String = "SELECT_PROTOCOL_${protocol.name}"
    override val name: String = "Select Protocol - ${protocol.displayName}"
    override val pid: String = "SP ${protocol.command}"
}

/** AT E0/E1: echo of the command off/on. */
class SetEchoCommand(value: Switcher) : ATCommand() {
    override val tag: String = "SET_ECHO_${value.name}"
    override val name: String = "Set Echo ${value.name}"
    override val pid: String = "E${value.command}"
}

/** AT L0/L1: line feed after each CR off/on. */
class SetLineFeedCommand(value: Switcher) : ATCommand() {
    override val tag: String = "SET_LINE_FEED_${value.name}"
    override val name: String = "Set Line Feed ${value.name}"
    override val pid: String = "L${value.command}"
}

/**
 * AT ST hh: how long the adapter waits for the car, in units of 4 ms; [timeout] is in milliseconds
 * (1000 ms gives "ST FA"), at most 0xFF units.
 */
class SetTimeoutCommand(timeout: Int) : ATCommand() {
    override val tag: String = "SET_TIMEOUT"
    override val name: String = "Set Timeout - $timeout"
    override val pid: String = "ST %02X".format((timeout / 4).coerceIn(0, 0xFF))
}
