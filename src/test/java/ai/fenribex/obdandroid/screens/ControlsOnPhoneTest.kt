/*
 * Drives the home, settings, diagnostics, fault-code, live-data and dashboard screens through
 * Robolectric in a phone-sized configuration. It checks that each control a job taps is big enough
 * to hit and, unless exempt, carries a word. The field screen is the activity being driven: open
 * sets it, and a test reassigns it when it moves to a started activity or comes back to an earlier
 * one. Every lookup goes through roots, which searches the showing dialogs newest first and then
 * the activity's own window, and accepts only shown views. So a control under a dialog or on a
 * hidden page never answers, and tap and assertUsable fail at once when a name is not shown.
 */
package ai.fenribex.obdandroid.screens

import ai.fenribex.obdandroid.core.MyApplication
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import ai.fenribex.obdandroid.features.dashboard.DashboardActivity
import ai.fenribex.obdandroid.features.diagnostics.DiagnosticsActivity
import ai.fenribex.obdandroid.features.faultcodes.FaultCodesActivity
import ai.fenribex.obdandroid.features.home.MainActivity
import ai.fenribex.obdandroid.features.livedata.LiveDataActivity
import ai.fenribex.obdandroid.host.idle
import ai.fenribex.obdandroid.host.idleUntil
import android.app.Activity
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/**
 * On a phone's screen, as the windows are laid out: each control that a job taps shows with a size a finger can
 * hit and, unless it is an image, a word; the dashboard's pages get the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ControlsOnPhoneTest {
    /**
     * Typed as MyApplication so the tests can set its appSharePreference values before an activity
     * is built and reads them.
     */
    private val app: MyApplication = ApplicationProvider.getApplicationContext()
    /**
     * The activity the lookup helpers search; reassigning it switches the search without closing
     * the activity searched before.
     */
    private lateinit var screen: Activity

    @Before
    fun setUp() {
        // Stored before every test, so each activity is created with this preference already set.
        app.appSharePreference.isStopOB = true
    }

    @Test
    fun homeSettingsAndExitDialog() {
        open(MainActivity::class.java)
        // Each nextStartedActivity call hands back and removes one started intent, so the loop
        // empties the queue and later reads see only what the taps start.
        while (shadowOf(app).nextStartedActivity != null) Unit
        assertUsable("btnDashboard", "btnLiveData", "btnFreezeFrame", "btnDiagnostic", "btnConnect", "btnSettings",
            "btnMainConnect", "switchMode")
        tap("btnMainConnect")
        assertUsable("layoutCarOption", "tabBl", "tabBle", "tabWifi")
        val sheet = app.resources.getIdentifier("connect_bottom_container", "id", app.packageName)
        // last picks the newest showing dialog that holds the connection sheet's container and
        // throws when there is none; pressing back on it closes only the sheet and leaves home for
        // the settings tap.
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(sheet) != null }.onBackPressed()
        idle(1000)
        tap("btnSettings")
        assertUsable("storeSession", "manageSubsSession", "languageSession", "myGarageSession", "adapterSession",
            "unitsSession", "sensorSession", "instructionSession", "serviceSession", "faqSession", "reviewSession",
            "shareSession", "privacyPolicySession")
        // The first back leaves settings for home; only the second, pressed on home, brings up the
        // exit question whose two buttons are checked next.
        screen.onBackPressed()
        idle(1000)
        screen.onBackPressed()
        idle(1000)
        assertUsable("txtDialogExit", "txtDialogCancel")
    }

    @Test
    fun diagnosticsReadSheetExportSheetAndClearWarning() {
        // As on a device, the public Downloads folder lies under the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        app.appSharePreference.connectType = ConnectType.DEMO
        open(DiagnosticsActivity::class.java)
        assertUsable("actionBtn")
        tap("actionBtn")
        assertUsable("automaticButton", "advancedButton", "btnDoAction")
        tap("btnDoAction")
        // The scan ends in a result dialog, and the appearance of its OK button is the condition
        // handed to idleUntil.
        idleUntil(300, 20_000) { finds("txtOK") != null }
        tap("txtOK")
        // Kept so the test can return to the diagnostics screen after checking the fault-code
        // list.
        val diagnostics = screen
        // The intent that OK started; component!! fails if that intent names no component.
        val list = shadowOf(app).nextStartedActivity
        assertEquals(FaultCodesActivity::class.java.name, list.component!!.className)
        // Built from that very intent, so its extras reach the fault-code screen as they would on
        // a real start.
        screen = Robolectric.buildActivity(FaultCodesActivity::class.java, list).setup().get()
        idle(1000)
        tap("imgExportLock")
        idleUntil(300, 20_000) { finds("txtOK") != null }
        tap("txtOK")
        assertUsable("btnOpenFile", "btnCopy", "btnShare")

        // Back to diagnostics: the fault-code activity is left as it is, but lookups now search
        // diagnostics again.
        screen = diagnostics
        (find("tlLiveData") as TabLayout).getTabAt(1)!!.select()
        idle(1000)
        // On the second tab (index 1), the same action button brings up the clear warning, and
        // tvOkay is the button checked on it.
        tap("actionBtn")
        assertUsable("tvOkay")
    }

    @Test
    fun liveDataSlotsAndDashboardPages() {
        app.appSharePreference.connectType = ConnectType.DEMO
        open(LiveDataActivity::class.java)
        assertUsable("img_separated_chart_pause")
        // Index 1 is the second page, which holds the four combined-chart slots and their pause
        // button.
        find<ViewPager2>("vpLiveData").currentItem = 1
        idle(1000)
        assertUsable("linearCombineChartOne", "linearCombineChartTwo", "linearCombineChartThree",
            "linearCombineChartFour", "imgCombinedChartPause")

        // Opening the dashboard reassigns screen; the live-data activity is left as it is but no
        // longer searched.
        open(DashboardActivity::class.java)
        assertUsable("btnHUD", "connectionSnakeBar")
        val pager = find<View>("dashboardPager")
        val dots = find<View>("wormDotsIndicator")
        val dp = app.resources.displayMetrics.density
        // At xxhdpi the density is 3, so the pager must be over 1200 px tall and the dots under 72
        // px: the pages, not the indicator, get the screen.
        assertTrue("pager ${pager.height}px, dots ${dots.height}px", pager.height > 400 * dp && dots.height < 24 * dp)
    }

    // ---- helpers ----

    private fun open(type: Class<out Activity>) {
        screen = Robolectric.buildActivity(type).setup().get()
        idle(3000)
    }

    /** The shown windows of the screen, topmost first, as the system lays them out. */
    private fun roots(): List<View> {
        // Lets pending shows and dismissals run first, so the list reflects what is on screen now.
        idle(100)
        // getShownDialogs also keeps dialogs that have closed, hence the isShowing filter;
        // reversing it puts the newest dialog first, so its views win over same-id views beneath
        // it.
        return ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } +
            screen.window.decorView
    }

    private fun finds(name: String): View? {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        // isShown needs the view and all its ancestors to be visible, so a hidden match is skipped
        // and the next window is tried; the result is null when no window shows the id.
        return roots().firstNotNullOfOrNull { root -> root.findViewById<View>(id)?.takeIf { it.isShown } }
    }

    /**
     * The cast is erased here, so a wrong T surfaces as a ClassCastException at the point where
     * the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> find(name: String): T = (finds(name) ?: throw AssertionError("$name not shown")) as T

    private fun tap(name: String) {
        // performClick returns true only when a click listener ran, so the tap also proves the
        // control reacts.
        assertTrue(name, find<View>(name).performClick())
        idle(1000)
    }

    /** Each named control shows, at least 40 dp each way, with a word unless it is an image or a switch. */
    private fun assertUsable(vararg names: String) {
        // 40 dp in pixels: at xxhdpi that is 40 × 3 = 120 px, checked for both width and height.
        val finger = 40 * app.resources.displayMetrics.density
        for (name in names) {
            val view = find<View>(name)
            assertTrue("$name is ${view.width}x${view.height}px", view.width >= finger && view.height >= finger)
            // Images, switches and text fields are exempt from the word check; a Button still
            // needs text, since it is a TextView.
            if (view !is ImageView && view !is CompoundButton && view !is EditText) {
                assertTrue("$name shows no word", words(view).isNotEmpty())
            }
        }
    }

    /**
     * Collects the non-blank texts of visible text views in the subtree; a view that is not
     * VISIBLE adds nothing, and neither do its children. For a row holding an icon and a
     * "Settings" label, the result is ["Settings"].
     */
    private fun words(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { words(view.getChildAt(it)) }
        else -> emptyList()
    }
}
