package ai.fenribex.obdandroid.home

import ai.fenribex.obdandroid.core.MyApplication
import ai.fenribex.obdandroid.customviews.odometers.FirstOdometerView
import ai.fenribex.obdandroid.customviews.odometers.ThirdOdometerView
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import ai.fenribex.obdandroid.features.dashboard.DashboardActivity
import ai.fenribex.obdandroid.features.home.MainActivity
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Demo car mode from home: the demo switch turns it on, then home's gauges and the dashboard's
 * pages show the demo car's readings.
 */
@RunWith(RobolectricTestRunner::class)
class DemoCarHomeTest {
    private val app: MyApplication = ApplicationProvider.getApplicationContext()

    private fun startHome(): Activity {
        app.appSharePreference.isStopOB = true
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { run(300) }
    }

    /** Lets real time pass for the app's timer and IO work, while the main looper runs. */
    private fun run(millis: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !until()) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }

    private fun <T : View> Activity.view(name: String): T =
        findViewById<T>(resources.getIdentifier(name, "id", packageName))!!

    /** The reading a gauge draws: its largest text, the number the user reads on it. */
    private fun gaugeValue(view: View): String {
        val texts = mutableListOf<Pair<Float, String>>()
        val canvas = object : Canvas(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts += paint.textSize to text
            }
        }
        view.draw(canvas)
        return texts.maxBy { it.first }.second
    }

    @Test
    fun demoSwitchOnHomeMovesTheGauges() {
        val home = startHome()
        val speed = home.view<FirstOdometerView>("speedOdoView")
        val rpm = home.view<FirstOdometerView>("rpmOdoView")
        assertEquals("-", rpm.speedText)

        home.view<View>("switchMode").performClick()
        run(100)
        assertEquals(ConnectType.DEMO, app.appSharePreference.connectType)

        val readings = mutableSetOf<String>()
        run(3500) { readings.add(rpm.speedText); readings.size >= 3 }
        readings.remove("-")
        assertTrue("rpm readings $readings", readings.size >= 2 && readings.all { it.toInt() in 500..4000 })
        assertTrue("speed ${speed.speedText}", speed.speedText.toIntOrNull() != null)
        assertEquals("km/h", speed.metricText)

        // Switched off, the app is back to no connection: the demo car stops answering.
        home.view<View>("switchMode").performClick()
        run(1500)
        assertTrue(app.appSharePreference.connectType != ConnectType.DEMO)
        val after = rpm.speedText
        run(1500)
        assertEquals(after, rpm.speedText)
    }

    @Test
    fun dashboardShowsDemoReadings() {
        app.appSharePreference.connectType = ConnectType.DEMO
        val home = startHome()
        home.view<View>("btnDashboard").performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, intent.component?.className)

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        val pager = dashboard.view<ViewPager2>("dashboardPager")
        // Page 1: speed, RPM, temperatures; page 2: fuel level (a demo round takes 1.5 s).
        val coolant = dashboard.view<View>("coolantTempOdo")
        val fuelLevel = dashboard.view<TextView>("textFuelLevel")
        run(3000) { gaugeValue(coolant) != "0" && fuelLevel.text.endsWith(" %") }
        assertTrue("coolant ${gaugeValue(coolant)}", gaugeValue(coolant).toInt() in 30..100)
        assertTrue("fuel ${fuelLevel.text}", fuelLevel.text.removeSuffix(" %").toString().toInt() in 5..64)
        // Page 3: engine extras, all open in demo mode.
        pager.setCurrentItem(2, false)
        run(300)
        for (name in listOf("drivingTimeOdo", "mafOdo", "engineLoad", "engineAbs", "engineOil")) {
            assertTrue(name, dashboard.view<ThirdOdometerView>(name).getValueText().any { it.isDigit() })
        }
        // Page 4: the fuel system, open in demo mode.
        pager.setCurrentItem(3, false)
        run(300)
        assertEquals("Gasoline", dashboard.view<ThirdOdometerView>("fuelType").getValueText())
        assertTrue(dashboard.view<ThirdOdometerView>("fuelPress").getValueText().startsWith("351"))
    }
}
