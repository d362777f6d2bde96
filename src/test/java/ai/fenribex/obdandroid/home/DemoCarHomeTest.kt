/*
 * Drives the home screen and the dashboard through Robolectric while demo mode feeds them
 * readings. Because demo values vary from round to round, the tests check readings only by range
 * and format. Each test starts home through startHome, then lets real time pass with idleRealTime,
 * since the readings arrive from work off the main thread. The connect type lives in the
 * application's shared preferences: the first test changes it by tapping the switch, and the
 * second sets it directly before home starts. Robolectric does not launch an activity started by a
 * click, so the dashboard is built by hand from the intent the click recorded.
 */
package ai.fenribex.obdandroid.home

import ai.fenribex.obdandroid.core.MyApplication
import ai.fenribex.obdandroid.customviews.odometers.FirstOdometerView
import ai.fenribex.obdandroid.customviews.odometers.ThirdOdometerView
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import ai.fenribex.obdandroid.features.dashboard.DashboardActivity
import ai.fenribex.obdandroid.features.home.MainActivity
import ai.fenribex.obdandroid.host.idleRealTime
import android.app.Activity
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

/**
 * Demo car mode from home: the demo switch turns it on, then home's gauges and the dashboard's
 * pages show the demo car's readings.
 */
@RunWith(RobolectricTestRunner::class)
class DemoCarHomeTest {
    /**
     * The application object gives access to appSharePreference, which the app and these tests
     * share.
     */
    private val app: MyApplication = ApplicationProvider.getApplicationContext()

    /**
     * isStopOB is written before the activity is built, so the screen's setup already reads it.
     * The 300 ms of real time afterwards lets the first posted work run.
     */
    private fun startHome(): Activity {
        app.appSharePreference.isStopOB = true
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleRealTime(300) }
    }

    @Test
    fun demoSwitchOnHomeMovesTheGauges() {
        val home = startHome()
        val speed = home.view<FirstOdometerView>("speedOdoView")
        val rpm = home.view<FirstOdometerView>("rpmOdoView")
        // Before any connection the RPM gauge shows a dash, which the later steps rely on to tell
        // a reading apart.
        assertEquals("-", rpm.speedText)

        home.view<View>("switchMode").performClick()
        idleRealTime(100)
        assertEquals(ConnectType.DEMO, app.appSharePreference.connectType)

        val readings = mutableSetOf<String>()
        // The set keeps only distinct texts, so the wait ends once three different texts have been
        // seen (for example "-", "820" and "1340") or after 3.5 s.
        idleRealTime(3500) { readings.add(rpm.speedText); readings.size >= 3 }
        // The dash from before the first demo reading is dropped, so at least two distinct numbers
        // must remain. toInt makes a non-integer reading fail the test.
        readings.remove("-")
        assertTrue("rpm readings $readings", readings.size >= 2 && readings.all { it.toInt() in 500..4000 })
        assertTrue("speed ${speed.speedText}", speed.speedText.toIntOrNull() != null)
        assertEquals("km/h", speed.metricText)

        // Switched off, the app is back to no connection: the demo car stops answering.
        home.view<View>("switchMode").performClick()
        idleRealTime(1500)
        assertTrue(app.appSharePreference.connectType != ConnectType.DEMO)
        // A reading taken after switching off must stay unchanged for another 1.5 s, which would
        // not hold if demo rounds still arrived.
        val after = rpm.speedText
        idleRealTime(1500)
        assertEquals(after, rpm.speedText)
    }

    @Test
    fun dashboardShowsDemoReadings() {
        // Demo mode is stored before home is built, so home starts already in demo mode.
        app.appSharePreference.connectType = ConnectType.DEMO
        val home = startHome()
        home.view<View>("btnDashboard").performClick()
        // Robolectric records the started activity instead of launching it; its intent is then
        // used to build the dashboard.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, intent.component?.className)

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        val pager = dashboard.view<ViewPager2>("dashboardPager")
        // Page 1: speed, RPM, temperatures; page 2: fuel level (a demo round takes 1.5 s).
        val coolant = dashboard.view<View>("coolantTempOdo")
        val fuelLevel = dashboard.view<TextView>("textFuelLevel")
        // Coolant shows "0" and the fuel text lacks its " %" until a reading has arrived, so the
        // wait is for both, up to 3 s.
        idleRealTime(3000) { gaugeValue(coolant) != "0" && fuelLevel.text.endsWith(" %") }
        assertTrue("coolant ${gaugeValue(coolant)}", gaugeValue(coolant).toInt() in 30..100)
        // The suffix is stripped before parsing, so "37 %" becomes 37.
        assertTrue("fuel ${fuelLevel.text}", fuelLevel.text.removeSuffix(" %").toString().toInt() in 5..64)
        // Page 3: engine extras, all open in demo mode.
        pager.setCurrentItem(2, false)
        // Pages are zero-based, so item 2 is the third page. false turns off the smooth scroll, so
        // the page is in place after a short idle.
        idleRealTime(300)
        for (name in listOf("drivingTimeOdo", "mafOdo", "engineLoad", "engineAbs", "engineOil")) {
            // Only a digit is required, since these values carry varied units and formats.
            assertTrue(name, dashboard.view<ThirdOdometerView>(name).getValueText().any { it.isDigit() })
        }
        // Page 4: the fuel system, open in demo mode.
        pager.setCurrentItem(3, false)
        idleRealTime(300)
        assertEquals("Gasoline", dashboard.view<ThirdOdometerView>("fuelType").getValueText())
        // Only the leading digits are compared, which leaves the formatting after them open.
        assertTrue(dashboard.view<ThirdOdometerView>("fuelPress").getValueText().startsWith("351"))
    }
}
