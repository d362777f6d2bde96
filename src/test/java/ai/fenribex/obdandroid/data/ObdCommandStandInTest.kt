package ai.fenribex.obdandroid.data

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdProtocols
import com.github.eltonvs.obd.command.ObdRawResponse
import com.github.eltonvs.obd.command.ObdResponse
import com.github.eltonvs.obd.command.ObdResponseException
import com.github.eltonvs.obd.command.Switcher
import com.github.eltonvs.obd.command.at.ResetAdapterCommand
import com.github.eltonvs.obd.command.at.SelectProtocolCommand
import com.github.eltonvs.obd.command.at.SetEchoCommand
import com.github.eltonvs.obd.command.at.SetTimeoutCommand
import com.github.eltonvs.obd.command.control.PendingTroubleCodesCommand
import com.github.eltonvs.obd.command.control.TroubleCodesCommand
import com.github.eltonvs.obd.command.fuel.FuelTypeCommand
import com.github.eltonvs.obd.command.temperature.CoolantTemperatureCommand
import elm327.Elm327Responder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The kotlin-obd-api stand-in against the ELM327 stand-in: the text each command sends, and how
 * the adapter's replies (spaces, "SEARCHING...", multi-frame CAN, ISO lines) are read.
 */
class ObdCommandStandInTest {
    private val adapter = Elm327Responder()

    private fun send(command: ObdCommand): ObdResponse {
        val reply = adapter.process(command.rawCommand).substringBefore('>')
        return command.handleResponse(ObdRawResponse(reply, 0))
    }

    @Test
    fun setUpCommandsReachTheAdapter() {
        send(ResetAdapterCommand())
        send(SetEchoCommand(Switcher.OFF))
        send(SetTimeoutCommand(1020))
        send(SelectProtocolCommand(ObdProtocols.ISO_9141_2))
        assertEquals(0xFF, adapter.lastTimeoutSet)
        assertEquals("SP3", adapter.lastProtocolCommand)
        assertTrue(!adapter.isEcho)
    }

    @Test
    fun readingsAreDecoded() {
        send(SetEchoCommand(Switcher.OFF))
        val coolant = send(CoolantTemperatureCommand())
        assertEquals("01 05", coolant.command.rawCommand)
        val celsius = coolant.value.toDouble()
        assertTrue("coolant $celsius", celsius > -40 && celsius < 215)
        assertEquals("Gasoline", send(FuelTypeCommand()).value)
    }

    @Test
    fun troubleCodesOfOneAndOfSeveralFrames() {
        send(SetEchoCommand(Switcher.OFF))
        adapter.car.setStoredCodes("P0133")
        assertEquals("P0133", send(TroubleCodesCommand()).value)
        adapter.car.setStoredCodes("P0133", "C0244", "B1234", "U0100")
        assertEquals("P0133,C0244,B1234,U0100", send(TroubleCodesCommand()).value)
        adapter.process("ATSP3")
        assertEquals("P0133,C0244,B1234,U0100", send(TroubleCodesCommand()).value)
        adapter.car.setPendingCodes()
        assertEquals("", send(PendingTroubleCodesCommand()).value)
    }

    @Test
    fun echoedCommandIsLeftOut() {
        assertTrue(adapter.isEcho)
        val coolant = send(CoolantTemperatureCommand())
        assertEquals(listOf(0x41, 0x05), coolant.rawResponse.bufferedValue.take(2))
    }

    @Test(expected = ObdResponseException::class)
    fun adapterErrorsAreThrown() {
        CoolantTemperatureCommand().handleResponse(ObdRawResponse("NO DATA\r\r", 0))
    }

    @Test
    fun rawResponseBytes() {
        val raw = ObdRawResponse("SEARCHING...\r41 0C 1A F8\r\r", 0)
        assertEquals("410C1AF8", raw.processedValue)
        assertEquals("41 0C 1A F8", raw.spacedHexValue())
        assertEquals(listOf(0x1A, 0xF8), raw.bytes.toList())
        assertEquals(0x1AF8L, com.github.eltonvs.obd.command.ByteParser.parse(raw.bytes, byteCount = 2))
        assertEquals(0x1AL, com.github.eltonvs.obd.command.ByteParser.parse(raw.bytes(), length = 1))
    }
}
