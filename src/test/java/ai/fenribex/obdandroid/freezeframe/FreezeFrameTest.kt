/*
 * Opens the freeze frame screen from home's button, either connected to AdapterHost over Wi-Fi, in
 * demo mode, or with no connection. It checks the listed values, the search filter, the offer to
 * connect and the CSV export. Lookups search the shown dialogs, then the freeze frame screen
 * unless it is finishing, then home, so once the screen closes, views on home's connect sheet are
 * still found. rows() forces a tall layout and reads the RecyclerView into a PID-keyed map in list
 * order, both to wait for the list and to compare with the car and the CSV.
 */
package ai.fenribex.obdandroid.freezeframe

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.base.dialog.NotConnectDialogFragment
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import ai.fenribex.obdandroid.features.freezeframe.FreezeFrameActivity
import ai.fenribex.obdandroid.features.home.MainActivity
import ai.fenribex.obdandroid.host.AdapterHost
import ai.fenribex.obdandroid.host.connectOverWifi
import ai.fenribex.obdandroid.host.idle
import ai.fenribex.obdandroid.host.idleUntil
import android.app.Activity
import android.app.Application
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.resources.StringResources
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Freeze frame from home's button: connected to the adapter stand-in, the screen lists the mode 02
 * values the car stored; search narrows the list; not connected, it offers to connect; in demo
 * mode, export writes the list to a CSV file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AdapterHost.Device::class, AdapterHost.Gatt::class])
class FreezeFrameTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var home: Activity
    /**
     * Null until openFreezeFrame sets it, so roots() falls back to home alone.
     */
    private var screen: Activity? = null

    @After
    fun tearDown() {
        AdapterHost.stop()
    }

    @Test
    fun connectedListsTheStoredFreezeFrame() {
        AdapterHost.start(app)
        val car = AdapterHost.responder().car
        car.setSpeed(72.0)
        // The frame records the car's current values, including the speed of 72 just set, and
        // P0301 as its code.
        car.captureFreezeFrame("P0301")
        startHome()
        connectOverWifi()
        val freezeFrame = openFreezeFrame()
        // At least 20 rows shows that the list has filled before it is read.
        idleUntil(500) { rows(freezeFrame).size >= 20 }

        val rows = rows(freezeFrame)
        val frame = car.freezeFrame
        // RPM is rebuilt from the frame's two raw bytes as (A*256+B)/4, using integer division.
        // For example, bytes 0x0F and 0xA0 give 4000/4 = 1000, shown as "1000RPM".
        val rpm = frame[0x0C]!!.let { (it[0] * 256 + it[1]) / 4 }
        assertEquals(rows.toString(), "Engine RPM|${rpm}RPM", rows["0C"])
        assertEquals(rows.toString(), "Vehicle Speed|72km/h", rows["0D"])
        // PID 02 of the freeze frame carries the code that caused the capture, here P0301.
        assertTrue(rows.toString(), rows["02"]!!.contains("P0301"))
        val sent = AdapterHost.responder().receivedCommands
        // Spaces are removed before comparing, so "02 0C" and "020C" both count as the mode 02
        // request for PID 0C.
        assertTrue(sent.toString(), sent.any { it.replace(" ", "") == "020C" })
    }

    @Test
    fun searchNarrowsTheList() {
        AppPreferences(app).connectType = ConnectType.DEMO
        startHome()
        val freezeFrame = openFreezeFrame()
        idleUntil(500) { rows(freezeFrame).size >= 20 }
        val all = rows(freezeFrame)

        // The first EditText in the view tree is taken as the search field.
        freezeFrame.window.decorView.findAll<EditText>().first().setText("temp")
        idle(500)
        val found = rows(freezeFrame)
        // The expected result is the full list, kept to rows whose name (the part before "|")
        // contains "temp" in any case. Values are not matched, and Map equality ignores order.
        assertEquals(found.toString(), all.filterValues { it.substringBefore("|").contains("temp", ignoreCase = true) }, found)
        // Requiring at least two rows but fewer than all shows the filter both matched and
        // narrowed.
        assertTrue(found.toString(), found.size in 2 until all.size)
    }

    @Test
    fun notConnectedOffersToConnect() {
        // No AdapterHost is started and no demo mode is set, so the app is not connected.
        startHome()
        val freezeFrame = openFreezeFrame()
        idleUntil(500) { shown("txtDemoCar") != null }
        val fragments = (freezeFrame as FragmentActivity).supportFragmentManager.fragments
        assertTrue(fragments.toString(), fragments.any { it is NotConnectDialogFragment && it.isShowing })

        // OK on the not-connected dialog finishes the freeze frame screen and opens home's connect
        // sheet. roots() then skips the finishing screen and finds the sheet on home.
        click("txtInfoSensorOK")
        idleUntil(500) { shown("connect_bottom_container") != null }
        assertTrue(freezeFrame.isFinishing)
        assertTrue(shown("tabWifi") != null)
    }

    @Test
    fun exportInDemoModeWritesTheListToCsv() {
        AppPreferences(app).connectType = ConnectType.DEMO
        startHome()
        val freezeFrame = openFreezeFrame()
        idleUntil(500) { rows(freezeFrame).size >= 20 }
        val shownRows = rows(freezeFrame)

        click("imgFreezeFrameExport")
        idleUntil(500) { shown("txtOK") != null }
        assertEquals(app.getString(StringResources.msg_freeze_frame_done), text("txtExportStatus"))
        // Done shows as the last row is written; the writer closes the file right after.
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "freeze_frame")
        // single() requires exactly one export file in freeze_frame with the timestamp-style name.
        val csv = dir.listFiles()!!.single { it.name.matches(Regex("freeze_frame_\\d+\\.csv")) }
        // The header plus one line per row gives more lines than rows, so this waits until every
        // row has been written.
        idleUntil(500) { csv.readLines().size > shownRows.size }
        val lines = csvReader().readAll(csv)
        assertEquals(listOf("Pid", "Description", "Value"), lines.first())
        // One row per listed value, in the list's order: PID, name, and the value without its unit.
        val written = lines.drop(1)
        assertEquals(shownRows.keys.toList(), written.map { it[0] })
        // Each CSV row splits into PID, name and value. A shown "name|72km/h" starts with
        // "name|72", so the written value must be the shown one without its unit.
        for ((pid, name, value) in written) assertTrue("$pid $name $value", shownRows[pid]!!.startsWith("$name|$value"))
    }

    // ---- the user's side ----

    private fun startHome() {
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
    }

    private fun connectOverWifi() {
        // Fails at once when a view the helper needs is not shown, and idles 1 s between steps.
        connectOverWifi({ shown(it) ?: throw AssertionError("no $it shown") }) { idle(1000) }
        // Once the adapter is set up, the connect sheet closes itself.
        idleUntil(500) { shown("connect_bottom_container") == null }
        // The obdName label leaving its "please connect" text marks home as connected.
        idleUntil(500) { text("obdName") != app.getString(StringResources.please_connect_to_obd) }
    }

    private fun openFreezeFrame(): Activity {
        click("btnFreezeFrame")
        idle(500)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FreezeFrameActivity::class.java.name, intent.component!!.className)
        // Sets `screen` too, so roots() includes the freeze frame screen and its dialogs.
        return Robolectric.buildActivity(FreezeFrameActivity::class.java, intent).setup().get().also { screen = it }
    }

    /** The list's rows as the user reads them: PID to "name|value". */
    private fun rows(activity: Activity): Map<String, String> {
        val root = activity.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
        )
        // A 20000-pixel-high layout lets the RecyclerView bind far more rows than a phone screen
        // would, so the size checks can reach 20.
        root.layout(0, 0, 1080, 20000)
        // Requires exactly one list on the screen.
        val list = root.findAll<RecyclerView>().single()
        val out = LinkedHashMap<String, String>()
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            // Children without a PID view, if any, are skipped. The map keeps the first-seen
            // order, and a repeated PID would overwrite its earlier entry.
            val pid = row.findViewById<TextView>(id("txtItemPid")) ?: continue
            val name = row.findViewById<TextView>(id("txtItemDisplayName")).text
            out[pid.text.toString()] = "$name|${row.findViewById<TextView>(id("txtItemValue")).text}"
        }
        return out
    }

    private inline fun <reified T : View> View.findAll(): List<T> = allViews(this).filterIsInstance<T>()

    /**
     * Pre-order flattening: each view comes before its descendants.
     */
    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    /** The views the user sees: the shown dialogs (topmost first), then the open screen, then home. */
    private fun roots(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } +
            listOfNotNull(screen?.takeUnless { it.isFinishing }?.window?.decorView, home.window.decorView)

    private fun shown(name: String): View? =
        roots().firstNotNullOfOrNull { root -> root.findViewById<View>(id(name))?.takeIf { it.isShown } }

    private fun click(name: String) {
        val view = shown(name) ?: throw AssertionError("no $name shown")
        assertTrue(view.performClick())
    }

    private fun text(name: String): String = (shown(name) as TextView).text.toString()
}
