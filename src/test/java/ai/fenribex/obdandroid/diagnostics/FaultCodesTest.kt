/*
 * Drives the diagnostics and fault-code screens under Robolectric, either in demo mode or over
 * Wi-Fi to AdapterHost, and checks both what the user sees and which commands reach the car. Every
 * helper works on the activity held in screen: find and finds look first in that activity's shown
 * dialogs and then in its window, and click taps the view and then idles. readCodes walks
 * actionBtn, the sheet's btnDoAction and the done dialog's txtOK, then builds the
 * FaultCodesActivity from the intent the app started and makes it the new screen. texts collects
 * every shown non-empty TextView, so each assertion compares on-screen labels as plain strings.
 */
package ai.fenribex.obdandroid.diagnostics

import ai.fenribex.obdandroid.core.MyApplication
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import ai.fenribex.obdandroid.features.diagnostics.DiagnosticsActivity
import ai.fenribex.obdandroid.features.faultcodes.FaultCodesActivity
import ai.fenribex.obdandroid.features.home.MainActivity
import ai.fenribex.obdandroid.host.AdapterHost
import ai.fenribex.obdandroid.host.connectOverWifi
import ai.fenribex.obdandroid.host.idle
import ai.fenribex.obdandroid.host.idleUntil
import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/**
 * Fault codes from the diagnostics screen: the automatic read against the adapter stand-in (and
 * with no codes held), the clear and its re-read in demo mode, the export to CSV with share /
 * open / copy, and the web search behind a code.
 */
@RunWith(RobolectricTestRunner::class)
class FaultCodesTest {
    /**
     * Used for resource id lookups by name, for the preferences and for the shadow that records
     * started activities.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The activity that find, click and texts search; openDiagnosticsOverWifi, readCodes and texts
     * reassign it, so a test must set it before its first find.
     */
    private lateinit var screen: Activity

    @After
    fun tearDown() {
        // Runs after every test, including the demo-mode ones that never call AdapterHost.start.
        AdapterHost.stop()
    }

    @Test
    fun automaticReadFromAdapterListsStoredCodes() {
        AdapterHost.start(app)
        // Two stored codes and one pending code, so the read can show which modes it asked for.
        AdapterHost.responder().car.setStoredCodes("P0133", "B1318")
        AdapterHost.responder().car.setPendingCodes("P0171")
        openDiagnosticsOverWifi()
        val faultCodes = readCodes()

        // Automatic asks for confirmed codes only (mode 03), so the pending one isn't listed.
        val received = AdapterHost.responder().receivedCommands
        // Membership of exact command strings: mode 03 was sent, 07 never was.
        assertTrue(received.toString(), received.contains("03") && !received.contains("07"))
        val shown = texts(faultCodes)
        // Confirmed is 2 from setStoredCodes; Pending is 0 even though the car holds P0171,
        // because mode 07 was not asked.
        assertTrue(shown.toString(), shown.containsAll(listOf("Confirmed DTCs - ( 2 )", "Pending DTCs - ( 0 )", "Good.", "2 fault codes found.")))
        assertTrue(shown.toString(), shown.containsAll(listOf("P0133", "Control Unit: Engine and transmission",
            "Status: Standardized", "OBD II: O2 Sensor Circuit Slow Response (Bank 1 Sensor 1)")))
        assertTrue(shown.toString(), shown.containsAll(listOf("B1318", "Control Unit: Body", "Status: Manufacturer", "OBD II: Battery Voltage Low")))
    }

    @Test
    fun readWithNoCodesSaysSo() {
        AdapterHost.start(app)
        // Called with no codes, so the car holds none of either kind.
        AdapterHost.responder().car.setStoredCodes()
        AdapterHost.responder().car.setPendingCodes()
        openDiagnosticsOverWifi()
        val shown = texts(readCodes())

        assertTrue(shown.toString(), shown.containsAll(listOf("0 fault codes found.", "Confirmed DTCs - ( 0 )")))
    }

    @Test
    fun clearInDemoModeThenReReadShowsNone() {
        AppPreferences(app).connectType = ConnectType.DEMO
        // Demo mode needs no connection, so the screen is built directly and given time to set up
        // its tabs.
        screen = Robolectric.buildActivity(DiagnosticsActivity::class.java).setup().get()
        idle(1500)
        (find("tlLiveData") as TabLayout).getTabAt(1)!!.view.performClick()
        idle(700)
        click("actionBtn")
        // ClearWarningDialogFragment: Okay starts the clear (mode 04).
        click("tvOkay")
        // First done dialog, after the clear.
        idleUntil(300, 15_000) { finds("txtOK")?.isShown == true }
        click("txtOK")
        // OK (now labelled Read) after the clear runs a read again.
        idleUntil(300, 15_000) { finds("txtOK")?.isShown == true }
        click("txtOK")
        // nextStartedActivity pops the oldest intent the app started, here the one sent by the
        // second OK.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(FaultCodesActivity::class.java.name, next.component!!.className)
        // The demo car answers 04 but keeps its codes; the re-read after a clear is a full scan,
        // which in demo mode lists none.
        val shown = texts(Robolectric.buildActivity(FaultCodesActivity::class.java, next).setup().get())
        // Zero codes come with the "Good." verdict, as in the adapter read with two confirmed
        // codes.
        assertTrue(shown.toString(), shown.containsAll(listOf("0 fault codes found.", "Good.")))
    }

    @Test
    fun premiumAdvancedReadFromAdapterThenClearEmptiesIt() {
        AdapterHost.start(app)
        AdapterHost.responder().car.setStoredCodes("P0133", "B1318")
        AdapterHost.responder().car.setPendingCodes("P0171")
        // The test's own call marks the user premium, leaving the app's BillingManager as
        // refreshPurchaseState does after a verified purchase (stored flag, flag, its LiveData).
        val billing = (app as MyApplication).billingClientManager
        // All three places are set, and the wait below holds until the stored flag reads true
        // before the screens open.
        billing.storage.isAppPurchased = true
        billing.isAppPurchased = true
        billing.appPurchasedLiveData.value = true
        idleUntil(300, 15_000) { billing.storage.isAppPurchased }
        openDiagnosticsOverWifi()
        // Kept because readCodes moves screen to FaultCodesActivity; it is put back before the
        // clear so the tab and buttons are found on Diagnostics.
        val diagnostics = screen
        val shown = texts(readCodes(advanced = true))

        val received = AdapterHost.responder().receivedCommands
        // The advanced read asks for all three kinds: confirmed, pending and permanent.
        assertTrue(received.toString(), received.containsAll(listOf("03", "07", "0A")))
        assertTrue(shown.toString(), shown.containsAll(listOf("Confirmed DTCs - ( 2 )", "3 fault codes found.",
            "P0133", "OBD II: O2 Sensor Circuit Slow Response (Bank 1 Sensor 1)", "B1318", "OBD II: Battery Voltage Low",
            "P0171", "OBD II: System Too Lean (Bank 1)")))
        // indexOf gives -1 when the header is missing, which the range check below rejects.
        val pending = shown.indexOf("Pending DTCs - ( 1 )")
        // Fixes the list order: P0133 before the Pending header, the header before P0171, and
        // P0171 before the Permanent header, so each code sits in its own section.
        assertTrue(shown.toString(), shown.indexOf("P0133") < pending && pending in 0 until shown.indexOf("P0171") &&
            shown.indexOf("P0171") < shown.indexOf("Permanent DTCs - ( 0 )"))

        // Clear: the warning's Okay sends mode 04; OK then reads again.
        screen = diagnostics
        (find("tlLiveData") as TabLayout).getTabAt(1)!!.view.performClick()
        idle(700)
        click("actionBtn")
        click("tvOkay")
        idleUntil(300, 15_000) { finds("txtOK")?.isShown == true }
        // By the time OK shows, the car has received 04 and dropped both its stored and its
        // pending codes.
        assertTrue(AdapterHost.responder().receivedCommands.contains("04"))
        assertEquals(listOf<String>(), AdapterHost.responder().car.storedCodes + AdapterHost.responder().car.pendingCodes)
        click("txtOK")
        idleUntil(300, 15_000) { finds("txtOK")?.isShown == true }
        click("txtOK")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(FaultCodesActivity::class.java.name, next.component!!.className)
        val reRead = texts(Robolectric.buildActivity(FaultCodesActivity::class.java, next).setup().get())
        // The re-read is reached by the second OK and shows every count at zero.
        assertTrue(reRead.toString(), reRead.containsAll(listOf("0 fault codes found.", "Confirmed DTCs - ( 0 )", "Pending DTCs - ( 0 )")))
    }

    @Test
    fun automaticReadAfterAnAdvancedOneListsConfirmedCodesOnly() {
        AppPreferences(app).connectType = ConnectType.DEMO
        val diagnostics = Robolectric.buildActivity(DiagnosticsActivity::class.java).setup().get()
        screen = diagnostics
        idle(1500)
        // P0420 appears only in the demo car's advanced read.
        assertTrue(texts(readCodes(advanced = true)).contains("P0420"))

        // The sheet opens on its automatic tab again, and that read lists the confirmed codes.
        screen = diagnostics
        // No advancedButton tap here, so if the sheet kept its advanced tab the list would hold
        // P0420 and the check below would fail.
        val shown = texts(readCodes())
        assertTrue(shown.toString(), shown.contains("P0133") && !shown.contains("P0420"))
    }

    @Test
    fun clearOverAdapterIsGatedForUnpaidUser() {
        AdapterHost.start(app)
        openDiagnosticsOverWifi()
        (find("tlLiveData") as TabLayout).getTabAt(1)!!.view.performClick()
        idle(700)
        click("actionBtn")
        // Not premium and not demo: Clear opens the store, and the car keeps its codes.
        val next = shadowOf(app).nextStartedActivity
        // Only the package prefix of the store screen is checked.
        assertTrue(next.component!!.className, next.component!!.className.startsWith("ai.fenribex.obdandroid.features.ds."))
        assertFalse(AdapterHost.responder().receivedCommands.contains("04"))
        // Without setStoredCodes the car's stored list is P0133 and P0420, and it is unchanged
        // after the tap.
        assertEquals(listOf("P0133", "P0420"), AdapterHost.responder().car.storedCodes)
    }

    @Test
    fun exportInDemoModeWritesCsvAndHandsItOn() {
        // As on a device, the public Downloads folder lies under the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        AppPreferences(app).connectType = ConnectType.DEMO
        screen = Robolectric.buildActivity(DiagnosticsActivity::class.java).setup().get()
        idle(1500)
        readCodes()
        // Each action follows its own export: the export dialog's OK opens ExportBottomSheetFragment.
        val handedOn = listOf("btnShare", "btnOpenFile", "btnCopy").map { action ->
            click("imgExportLock")
            idleUntil(300, 15_000) { finds("txtOK")?.isShown == true }
            click("txtOK")
            click(action)
            latestCsv() to shadowOf(app).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        }
        // The CSV from the last export, the one behind Copy.
        val csv = handedOn.last().first
        assertTrue(csv.name, csv.name.matches(Regex("fault_code_\\d+\\.csv")))
        val text = csv.readText()
        assertTrue(text, text.startsWith("Fault Code,Description,Type") && text.contains("P0133,OBD II: O2 Sensor"))
        val (shared, share) = handedOn[0]
        val (opened, open) = handedOn[1]
        assertEquals(Intent.ACTION_SEND, share!!.action)
        assertEquals(Intent.ACTION_VIEW, open!!.action)
        // Share hands the file on as the attachment a receiving app reads.
        assertEquals("content://ai.fenribex.obdandroid.features.fileprovider/external/Download/fault_codes/${shared.name}", "${share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)}")
        assertEquals("content://ai.fenribex.obdandroid.features.fileprovider/external/Download/fault_codes/${opened.name}", open.data.toString())
        // Copy starts no activity, so its intent is null and its result is checked on the
        // clipboard instead.
        assertEquals(null, handedOn[2].second)
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.toString(), clip.getItemAt(0).text.startsWith("Fault Code: P0"))
    }

    @Test
    fun tappingACodeSearchesTheWebForIt() {
        AppPreferences(app).connectType = ConnectType.DEMO
        screen = Robolectric.buildActivity(DiagnosticsActivity::class.java).setup().get()
        idle(1500)
        readCodes()
        click("search")
        val search = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, search.action)
        // The expected URI is parsed from the exact string, space included, and compared with
        // equals.
        assertEquals(Uri.parse("https://www.google.com/search?q=P0133 OBDII"), search.data)
    }

    /** Home, connected over Wi-Fi to the stand-in as the user does it, then Diagnostics. */
    private fun openDiagnosticsOverWifi() {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        // connectOverWifi gets ::find to reach the connect sheet's fields and idles 700 ms between
        // its steps.
        connectOverWifi(::find) { idle(700) }
        // Waits until ATAL has reached AdapterHost, taken as the adapter being set up.
        idleUntil(300, 15_000) { AdapterHost.responder().receivedCommands.contains("ATAL") }
        val sheetId = app.resources.getIdentifier("connect_bottom_container", "id", app.packageName)
        // The user leaves the connect sheet, if the app hasn't closed it already.
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(sheetId) != null }?.onBackPressed()
        idle(1000)
        click("btnDiagnostic")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(DiagnosticsActivity::class.java.name, next.component!!.className)
        screen = Robolectric.buildActivity(DiagnosticsActivity::class.java, next).setup().get()
        // Waits until the diagnostics screen shows both of its tabs.
        idleUntil(300, 15_000) { (finds("tlLiveData") as TabLayout?)?.tabCount == 2 }
    }

    /** Read, the bottom sheet's automatic (or advanced) Read, then OK on the done dialog: the fault-code list. */
    private fun readCodes(advanced: Boolean = false): Activity {
        click("actionBtn")
        // advancedButton switches the sheet to its advanced read before btnDoAction starts it.
        if (advanced) click("advancedButton")
        click("btnDoAction")
        // The done dialog's OK shows only once the read has finished.
        idleUntil(300, 15_000) { finds("txtOK")?.isShown == true }
        click("txtOK")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(FaultCodesActivity::class.java.name, next.component!!.className)
        screen = Robolectric.buildActivity(FaultCodesActivity::class.java, next).setup().get()
        idle(1000)
        return screen
    }

    /**
     * listFiles is null when the folder does not exist, and maxBy throws when it is empty; both
     * end the test. The greatest file name wins.
     */
    private fun latestCsv(): File =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .resolve("fault_codes").listFiles()!!.maxBy { it.name }

    /** The views the user sees: the shown dialogs (topmost first), then the screen. */
    private fun roots(): List<View> {
        val root = screen.window.decorView
        // Measured and laid out at a fixed 1080 by 4000 so that views which place their children
        // during layout have them before the tree is searched.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 4000)
        // Only dialogs belonging to screen count; reversing the shown order puts the topmost
        // first, and the window comes last.
        return ShadowDialog.getShownDialogs().filter { it.isShowing && activityOf(it.context) == screen }.reversed()
            .map { it.window!!.decorView } + root
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found; gives null for a
     * context that wraps no activity.
     */
    private fun activityOf(context: Context): Activity? =
        context as? Activity ?: (context as? android.content.ContextWrapper)?.baseContext?.let(::activityOf)

    private fun finds(name: String): View? {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        // The first root whose view with this id is shown wins, so a hidden copy in a higher
        // dialog never hides a shown one below.
        return roots().firstNotNullOfOrNull { root -> root.findViewById<View>(id)?.takeIf { it.isShown } }
    }

    /**
     * The error lists the screen's texts and the latest toast, to show what was on screen instead.
     */
    private fun find(name: String): View = finds(name) ?: throw AssertionError(
        "no $name shown; texts: ${texts(screen)}; toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}"
    )

    private fun click(name: String) {
        // performClick returns true only when a click listener ran, so tapping a view without one
        // fails here.
        assertTrue(name, find(name).performClick())
        idle(700)
    }

    private fun texts(activity: Activity): List<String> {
        // Makes the given activity the screen, so later finds and clicks search it too.
        screen = activity
        val out = ArrayList<String>()
        fun collect(view: View) {
            // A view that is not shown is skipped with its whole subtree.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        roots().forEach(::collect)
        return out
    }
}
