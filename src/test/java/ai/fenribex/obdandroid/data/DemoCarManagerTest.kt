/*
 * Checks that DemoCarManager holds the Add car catalogue, answers commands with readings that
 * change over real time, and returns fixed fault codes with descriptions and a mode 02 freeze
 * frame. It also checks that its sensor commands decode raw replies in each PID's scale.
 * getObdCommandFromModeAndPid maps a mode and PID to a command. That command both decodes a raw
 * reply in handleResponse and is what the demo car answers in getValueDemo.
 */
package ai.fenribex.obdandroid.data

import ai.fenribex.obdandroid.data.local.CustomTroubleCodesCommand
import ai.fenribex.obdandroid.data.local.DemoCarManager
import ai.fenribex.obdandroid.data.local.MetaSpeedCommand
import ai.fenribex.obdandroid.data.local.RPMCommand
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.github.eltonvs.obd.command.ObdRawResponse
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Demo car mode: the demo car answers the app's commands with readings that move, has fault codes
 * with their descriptions and a freeze frame, and holds the car catalogue of Add car.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DemoCarManagerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val preferences = AppPreferences(context)
    /**
     * The demo car reads the same preferences as the app, for example MetaSpeedCommand's unit.
     */
    private val demo = DemoCarManager(context, preferences)

    @Test
    fun catalogueOfAddCar() {
        val toyota = demo.brands.items.first { it.brand == "Toyota" }
        assertTrue(toyota.models.contains("Corolla"))
        assertTrue(demo.carYear.contains("2020"))
        assertTrue(demo.fuelType.contains("Diesel"))
    }

    @Test
    fun readingsMoveOverTime() {
        // The readings are time based, so 1.5 s of real sleep is needed before the second read can
        // differ.
        val first = demo.getValueDemo(RPMCommand()).value.toInt()
        Thread.sleep(1500)
        val second = demo.getValueDemo(RPMCommand()).value.toInt()
        assertTrue("rpm $first", first in 500..4000)
        assertNotEquals(first, second)
        assertEquals("km/h", demo.getValueDemo(MetaSpeedCommand(preferences)).unit)
    }

    @Test
    fun faultCodesWithDescriptions() {
        assertEquals("P0133,P0301,P0171", demo.getValueDemo(CustomTroubleCodesCommand()).value)
        val code = demo.listFaultCodeDemo.first { it.faultCode == "P0133" }
        assertEquals("Confirmed", code.type)
        assertEquals("OBD II: O2 Sensor Circuit Slow Response (Bank 1 Sensor 1)", code.desc)
        assertEquals(
            "Cylinder 1 Misfire Detected",
            demo.getDtcCodes()?.dtcs?.first { it.code == "P0301" }?.description
        )
    }

    @Test
    fun freezeFrameAndSensorList() {
        // obd02Command is the freeze-frame list, and each entry is found by its PID.
        val rpm = demo.obd02Command.first { it.pid == "0C" }
        assertTrue(demo.getValueDemo(rpm).value.toInt() > 0)
        assertEquals("P0301", demo.getValueDemo(demo.obd02Command.first { it.pid == "02" }).value)
        assertTrue(demo.getObdCommandFromModeAndPid("01", "0C") is RPMCommand)
        assertTrue(demo.listSensorDemo.size > 30)
    }

    @Test
    fun sensorsReadTheCarsRepliesInTheirOwnScale() {
        // Wraps a reply string in ObdRawResponse and returns the command's decoded value as text.
        val read = { pid: String, reply: String ->
            demo.getObdCommandFromModeAndPid("01", pid).handleResponse(ObdRawResponse(reply, 0)).value
        }
        // Pedals, throttles, purge and fuel level: 0..255 is 0..100 %.
        assertEquals("0.0", read("49", "41 49 00"))
        // One data byte scaled to percent: FF is 255, and 255 * 100 / 255 gives 100.0.
        assertEquals("100.0", read("4A", "41 4A FF"))
        assertEquals("0.0", read("4B", "41 4B 00"))
        assertEquals("0.0", read("47", "41 47 00"))
        // 80 is 128, and 128 * 100 / 255 is 50.196…, shown as 50.2.
        assertEquals("50.2", read("4C", "41 4C 80"))
        assertEquals("0.0", read("2E", "41 2E 00"))
        // 40 is 64, and 64 * 100 / 255 is 25.098…, shown as 25.1.
        assertEquals("25.1", read("2F", "41 2F 40"))
        // Catalyst temperature: two bytes, tenths of a degree from -40 °C.
        assertEquals("369.6", read("3C", "41 3C 10 00"))
        // Worked example for PID 3C: 10 00 is 4096, which is 409.6 in tenths, and less 40 that
        // gives 369.6; PID 3F reports in °C too. For PID 30 the byte is a plain count, so 40 is
        // 64.
        assertEquals("°C", demo.getObdCommandFromModeAndPid("01", "3F").defaultUnit)
        // Evaporative vapour pressure: two bytes, signed, quarters of a pascal.
        assertEquals("-120.00", read("32", "41 32 FE 20"))
        // Warm-ups since the codes were cleared: a count.
        assertEquals("64", read("30", "41 30 40"))

        // The demo car answers in the same scales: its pedal follows the throttle, its vapour
        // pressure stays small.
        val pedal = demo.getValueDemo(demo.getObdCommandFromModeAndPid("01", "49")).value.toFloat()
        val throttle = demo.getValueDemo(demo.getObdCommandFromModeAndPid("01", "47")).value.toFloat()
        // The pedal has to sit within 5 of 0.8 × throttle; a throttle of 50 allows a pedal from 35
        // to 45.
        assertTrue("pedal $pedal, throttle $throttle", abs(pedal - 0.8f * throttle) < 5)
        // Read in the PID 32 scale: FE 20 is -480 as a signed 16-bit value, and a quarter of that
        // is -120.00. The demo value has to stay within ±100.
        val pressure = demo.getValueDemo(demo.getObdCommandFromModeAndPid("01", "32")).value.toFloat()
        assertTrue("pressure $pressure", abs(pressure) <= 100)
    }
}
