package ai.fenribex.obdandroid.connection

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.home.MainActivity
import ai.fenribex.obdandroid.host.AdapterHost
import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.resources.StringResources
import com.google.android.material.textfield.TextInputLayout
import com.gun0912.tedpermission.provider.TedPermissionProvider
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper

/**
 * Connect to an OBD adapter from home: the connect sheet, the type picker, then the Wi-Fi page,
 * where the user types the adapter stand-in's address (127.0.0.1 and its port) and connects, or
 * the Bluetooth page, where the user taps the paired adapter. The adapter gets the ELM327 set-up
 * and home shows it connected once the user is back from the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AdapterHost.Device::class, AdapterHost.Gatt::class])
class ConnectAdapterTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var home: Activity

    @Before
    fun setUp() {
        AdapterHost.start(app)
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
    }

    @After
    fun tearDown() {
        AdapterHost.stop()
    }

    @Test
    fun connectOverWifiFromHome() {
        assertEquals(app.getString(StringResources.please_connect_to_obd), text("obdName"))
        openWifiPage()
        type("adapterIpaddress", "127.0.0.1")
        type("adapterPort", AdapterHost.wifiPort().toString())
        click("btnWifiConnect")
        idleUntil { AdapterHost.responder().receivedCommands.contains("ATAL") }
        // The adapter is set up; the user leaves the connect sheet.
        sheet().onBackPressed()
        idleUntil { text("obdName") != app.getString(StringResources.please_connect_to_obd) }

        assertEquals(app.getString(StringResources.titleOBDAdapter, "WIFI"), text("obdName"))
        val received = AdapterHost.responder().receivedCommands
        assertTrue(received.toString(), received.containsAll(listOf("ATZ", "ATE0", "ATL0")))
        val preferences = AppPreferences(app)
        assertEquals("127.0.0.1", preferences.ipAddress)
        assertEquals(AdapterHost.wifiPort(), preferences.port)
    }

    @Test
    fun connectOverBluetoothFromHome() {
        // The system's part: the manifest's providers start with the app, and the user grants the
        // Bluetooth permissions.
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN
        )
        click("btnMainConnect")
        idle(1000)
        click("tabBl")
        idleUntil { row(AdapterHost.NAME) != null }
        assertTrue(row(AdapterHost.NAME)!!.performClick())
        idleUntil { AdapterHost.responder().receivedCommands.contains("ATSP0") }
        sheet().onBackPressed()
        idleUntil { text("obdName") != app.getString(StringResources.please_connect_to_obd) }

        assertEquals(app.getString(StringResources.titleOBDAdapter, AdapterHost.NAME), text("obdName"))
        val received = AdapterHost.responder().receivedCommands
        assertTrue(received.toString(), received.containsAll(listOf("ATZ", "ATE0", "ATL0", "ATSP0")))
        assertEquals(AdapterHost.BT_ADDRESS, AppPreferences(app).blAddress)
    }

    @Test
    fun wrongPortReportsFailedConnection() {
        val closedPort = ServerSocket(0).use { it.localPort }
        openWifiPage()
        type("adapterIpaddress", "127.0.0.1")
        type("adapterPort", closedPort.toString())
        click("btnWifiConnect")
        idleUntil { (find("adapterPort") as TextInputLayout).error != null }

        assertEquals(app.getString(StringResources.error_wifi_input), (find("adapterPort") as TextInputLayout).error)
        assertTrue(texts().contains(app.getString(StringResources.unabletoconnect_wifi)))
        assertEquals(app.getString(StringResources.please_connect_to_obd), text("obdName"))
        assertFalse(AdapterHost.responder().receivedCommands.contains("ATZ"))
        // The typed address is kept for the next attempt.
        assertEquals(closedPort, AppPreferences(app).port)
    }

    private fun openWifiPage() {
        click("btnMainConnect")
        idle(1000)
        click("tabWifi")
        idle(1000)
    }

    private fun idle(millis: Long) {
        for (t in 0 until millis step 100) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Lets the app's clock run until [done], giving its IO threads real time to talk to the adapter. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle(100)
            Thread.sleep(20)
        }
        idle(1000)
    }

    /** The row of the device list that shows [name]. */
    private fun row(name: String): View? {
        var view: View? = roots().firstNotNullOfOrNull { root -> findText(root, name) } ?: return null
        while (view != null && view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as? View
        return view
    }

    private fun findText(view: View, value: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == value) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), value)?.let { return it }
        return null
    }

    private fun sheet(): android.app.Dialog {
        val id = app.resources.getIdentifier("connect_bottom_container", "id", app.packageName)
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
    }

    /** The views the user sees: the shown dialogs (topmost first), then the activity. */
    private fun roots(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } +
            home.window.decorView

    private fun find(name: String): View {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return roots().firstNotNullOfOrNull { root -> root.findViewById<View>(id)?.takeIf { it.isShown } }
            ?: throw AssertionError("no $name shown; texts: ${texts()}")
    }

    private fun click(name: String) {
        assertTrue(find(name).performClick())
    }

    private fun type(name: String, value: String) {
        (find(name) as TextInputLayout).editText!!.setText(value)
    }

    private fun text(name: String): String = (find(name) as TextView).text.toString()

    private fun texts(): List<String> {
        val out = ArrayList<String>()
        fun collect(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        roots().forEach(::collect)
        return out
    }
}
