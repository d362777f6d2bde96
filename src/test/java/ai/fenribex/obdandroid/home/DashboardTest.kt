package ai.fenribex.obdandroid.home

import ai.fenribex.obdandroid.core.MyApplication
import ai.fenribex.obdandroid.customviews.odometers.FirstOdometerView
import ai.fenribex.obdandroid.customviews.odometers.SecondOdometerView
import ai.fenribex.obdandroid.customviews.odometers.ThirdOdometerView
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import ai.fenribex.obdandroid.features.dashboard.DashboardActivity
import ai.fenribex.obdandroid.features.ds.DirectStoreHalfFragment
import ai.fenribex.obdandroid.features.home.MainActivity
import ai.fenribex.obdandroid.host.AdapterHost
import ai.fenribex.obdandroid.host.connectOverWifi
import ai.fenribex.obdandroid.host.idleRealTime
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Home's gauges and the dashboard, connected to the adapter stand-in over Wi-Fi (typed into the
 * app's own connect sheet): the readings follow the car, HUD mirrors the pager, the speed unit of
 * the settings reaches the gauges, and the locked gauges offer the half sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AdapterHost.Device::class, AdapterHost.Gatt::class])
class DashboardTest {
    private val app: MyApplication = ApplicationProvider.getApplicationContext()
    private val car get() = AdapterHost.responder().car

    @Before
    fun setUp() {
        AdapterHost.start(app)
        app.appSharePreference.isStopOB = true
    }

    @After
    fun tearDown() {
        AdapterHost.stop()
    }

    @Test
    fun connectedHomeAndDashboardFollowTheCar() {
        val home = connectedHome()
        val speed = home.view<FirstOdometerView>("speedOdoView")
        car.setSpeed(40.0)
        idleRealTime { speed.speedText == "40" }
        car.setSpeed(90.0)
        idleRealTime { speed.speedText == "90" }
        assertEquals("90", speed.speedText)
        assertTrue(home.view<FirstOdometerView>("rpmOdoView").speedText.toInt() in 500..6000)
        // The car holds two stored codes.
        assertEquals("2", home.view<FirstOdometerView>("faultOdoView").speedText)

        val dashboard = openDashboard(home)
        val pager = dashboard.view<ViewPager2>("dashboardPager")
        // Page 1: the speed gauge follows the car.
        val dashSpeed = dashboard.view<View>("speedOdoView")
        idleRealTime { gaugeValue(dashSpeed) == "90" }
        car.setSpeed(60.0)
        idleRealTime { gaugeValue(dashSpeed) != "90" }
        idleRealTime(1000)
        // The needle's number is read back from its angle, truncated: 60 may show as 59.
        assertTrue(gaugeValue(dashSpeed), gaugeValue(dashSpeed).toInt() in 59..60)
        // Each reading's animation replaces the last one's listeners instead of adding to them.
        val animator = SecondOdometerView::class.java.getDeclaredField("animator").apply { isAccessible = true }
        assertEquals(1, (animator.get(dashSpeed) as ValueAnimator).listeners.size)
        assertTrue(gaugeValue(dashboard.view("coolantTempOdo")).toInt() in 20..100)
        // Page 2: the fuel level.
        val fuel = dashboard.view<TextView>("textFuelLevel")
        idleRealTime { fuel.text.endsWith(" %") }
        val level = fuel.text.removeSuffix(" %").toString().toInt()
        assertTrue("$level % for ${car.fuelLevel}", kotlin.math.abs(level - car.fuelLevel) < 1.5)
        // Page 3: the open engine gauges; the run time moves between ticks.
        pager.setCurrentItem(2, false)
        idleRealTime(500)
        val runTime = dashboard.view<ThirdOdometerView>("drivingTimeOdo")
        idleRealTime { runTime.getValueText().any { it.isDigit() } }
        val first = runTime.getValueText()
        idleRealTime { runTime.getValueText() != first }
        assertTrue("$first -> ${runTime.getValueText()}", runTime.getValueText() != first)
        assertTrue(dashboard.view<ThirdOdometerView>("mafOdo").getValueText().any { it.isDigit() })
        // Page 4: the fuel system is for premium (or demo): the pro labels stay on it.
        pager.setCurrentItem(3, false)
        idleRealTime(500)
        assertTrue(dashboard.view<View>("txtProOne").isShown)
    }

    @Test
    fun hudMirrorsThePagerAndBackRestoresIt() {
        val dashboard = openDashboard(connectedHome())
        val pager = dashboard.view<ViewPager2>("dashboardPager")
        assertEquals(1f, pager.scaleY)
        dashboard.view<View>("btnHUD").performClick()
        idleRealTime(300)
        assertEquals(-1f, pager.scaleY)
        assertEquals(View.GONE, dashboard.view<View>("toolbar").visibility)
        // The title bar's controls go with it; the way back stays.
        assertFalse(dashboard.view<View>("btnHUD").isShown || dashboard.view<View>("btnPremium").isShown)
        assertTrue(dashboard.view<View>("imgBack").isShown)
        dashboard.view<View>("imgBack").performClick()
        idleRealTime(300)
        assertEquals(1f, pager.scaleY)
        assertFalse(dashboard.isFinishing)
    }

    @Test
    fun speedUnitOfTheSettingsReachesTheGauges() {
        car.clearCodes()
        val home = connectedHome()
        val speed = home.view<FirstOdometerView>("speedOdoView")
        car.setSpeed(100.0)
        idleRealTime { speed.speedText == "100" }
        assertEquals("km/h", speed.metricText)
        // A car with no codes: the fault gauge counts none.
        assertEquals("0", home.view<FirstOdometerView>("faultOdoView").speedText)

        app.appSharePreference.unitSpeed = "mph"
        idleRealTime { speed.speedText == "62" }
        assertEquals("62", speed.speedText)
        assertEquals("mph", speed.metricText)
    }

    @Test
    fun fuelTrimGaugesShowTheShortTermTrims() {
        // Page 4 is open in demo mode; the page reads the short-term trims, which the view model asks for.
        app.appSharePreference.connectType = ConnectType.DEMO
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleRealTime(500) }
        val dashboard = openDashboard(home)
        dashboard.view<ViewPager2>("dashboardPager").setCurrentItem(3, false)
        idleRealTime(500)
        val bank1 = dashboard.view<ThirdOdometerView>("trimBank1")
        val bank2 = dashboard.view<ThirdOdometerView>("trimBank2")
        idleRealTime { bank1.getValueText().any { it.isDigit() } && bank2.getValueText().any { it.isDigit() } }
        assertTrue(bank1.getValueText(), bank1.getValueText().endsWith("%"))
        assertTrue(bank2.getValueText(), bank2.getValueText().endsWith("%"))
    }

    @Test
    fun lockedGaugeOffersTheHalfSheetAndStaysLocked() {
        val dashboard = openDashboard(connectedHome()) as AppCompatActivity
        dashboard.view<ViewPager2>("dashboardPager").setCurrentItem(2, false)
        idleRealTime(500)
        val lock = dashboard.view<View>("imgFirstLock")
        assertTrue(lock.isShown)
        lock.performClick()
        idleRealTime(500)
        val sheet = dashboard.supportFragmentManager.fragments.filterIsInstance<DirectStoreHalfFragment>().single()
        assertTrue(sheet.isAdded)
        assertFalse(app.appSharePreference.isUnlockOdoOne)
        assertEquals("", dashboard.view<ThirdOdometerView>("engineOil").getValueText())
    }

    // ---- helpers ----

    /** Home, connected to the adapter over Wi-Fi through the connect sheet, back on home. */
    private fun connectedHome(): Activity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleRealTime(1000)
        connectOverWifi({ find(home, it) }) { idleRealTime(1000) }
        idleRealTime(10_000) { AdapterHost.responder().receivedCommands.contains("ATAL") }
        val sheetId = app.resources.getIdentifier("connect_bottom_container", "id", app.packageName)
        // Once the adapter is set up, the connect sheet closes itself.
        idleRealTime(10_000) { ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(sheetId) != null } }
        idleRealTime(1000)
        assertEquals(ConnectType.WIFI, app.appSharePreference.connectType)
        return home
    }

    private fun openDashboard(home: Activity): Activity {
        while (shadowOf(app).nextStartedActivity != null) Unit
        home.view<View>("btnDashboard").performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get().also { idleRealTime(500) }
    }

    /** The view [name] the user sees: in the shown dialogs (topmost first), then in [activity]. */
    private fun find(activity: Activity, name: String): View {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        val roots = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } +
            activity.window.decorView
        return roots.firstNotNullOf { it.findViewById<View>(id)?.takeIf(View::isShown) }
    }

    private fun click(activity: Activity, name: String) = assertTrue(find(activity, name).performClick())
}
