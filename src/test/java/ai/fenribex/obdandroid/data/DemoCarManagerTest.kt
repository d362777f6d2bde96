package ai.fenribex.obdandroid.data

import ai.fenribex.obdandroid.data.local.CustomTroubleCodesCommand
import ai.fenribex.obdandroid.data.local.DemoCarManager
import ai.fenribex.obdandroid.data.local.MetaSpeedCommand
import ai.fenribex.obdandroid.data.local.RPMCommand
import android.app.Application
import androidx.test.core.app.ApplicationProvider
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
        val rpm = demo.obd02Command.first { it.pid == "0C" }
        assertTrue(demo.getValueDemo(rpm).value.toInt() > 0)
        assertEquals("P0301", demo.getValueDemo(demo.obd02Command.first { it.pid == "02" }).value)
        assertTrue(demo.getObdCommandFromModeAndPid("01", "0C") is RPMCommand)
        assertTrue(demo.listSensorDemo.size > 30)
    }
}
