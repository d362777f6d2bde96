/*
 * Drives MainActivity under Robolectric through the connect sheet. AdapterHost's Device and Gatt
 * shadows play the adapter and record every command it receives. The helpers look up views by
 * resource-id name across the shown dialogs, topmost first, and then the activity window. They
 * click, type or tap shown text, and wait with idle and idleUntil until the screen catches up with
 * work running off the main thread. Each test connects or fails, then checks three things: the
 * obdName title on home, the commands the responder recorded, and what AppPreferences kept.
 * AdapterHost is started before MainActivity is built and is stopped after every test.
 */
package ai.fenribex.obdandroid.connection

import ai.fenribex.obdandroid.customviews.odometers.FirstOdometerView
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.local.entities.CarDBO
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import ai.fenribex.obdandroid.features.connection.model.ProtocolType
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectBleFragment
import ai.fenribex.obdandroid.features.home.MainActivity
import ai.fenribex.obdandroid.host.AdapterHost
import ai.fenribex.obdandroid.host.connectOverWifi
import ai.fenribex.obdandroid.host.idle
import ai.fenribex.obdandroid.host.idleUntil
import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.resources.StringResources
import com.google.android.material.textfield.TextInputLayout
import com.gun0912.tedpermission.provider.TedPermissionProvider
import di.DatabaseModule
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Connect to an OBD adapter from home: the connect sheet, the type picker, then the Wi-Fi page,
 * where the user types the adapter stand-in's address (127.0.0.1 and its port) and connects, or
 * the Bluetooth / BLE page, where the user taps the paired / found adapter. The adapter gets the
 * ELM327 set-up with the car's protocol, the sheet closes itself and home shows it connected and
 * its readings. The user can disconnect, and home connects again to the last adapter on return.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AdapterHost.Device::class, AdapterHost.Gatt::class])
class ConnectAdapterTest {
    /**
     * Application context, used both for string lookups in assertions and for resolving view ids
     * by name.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * This is a getter rather than a stored value, so it follows controller when
     * disconnectThenReconnectOnReturn replaces it with a new activity.
     */
    private val home: Activity get() = controller.get()

    @Before
    fun setUp() {
        AdapterHost.start(app)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(1000)
    }

    @After
    fun tearDown() {
        AdapterHost.stop()
    }

    @Test
    fun connectOverWifiFromHome() {
        // Until an adapter is set up, home's title holds the please_connect_to_obd text; the later
        // waits compare against that same string.
        assertEquals(app.getString(StringResources.please_connect_to_obd), text("obdName"))
        // Once the adapter is set up, the connect sheet closes itself and home stays.
        connectOverWifi()
        assertFalse(home.isFinishing)
        // The title changes only after the adapter set-up finishes, so this keeps polling until
        // home leaves the not-connected text.
        idleUntil { text("obdName") != app.getString(StringResources.please_connect_to_obd) }

        // A Wi-Fi connection puts "WIFI" into titleOBDAdapter, while the Bluetooth and BLE tests
        // expect the device name there.
        assertEquals(app.getString(StringResources.titleOBDAdapter, "WIFI"), text("obdName"))
        val received = AdapterHost.responder().receivedCommands
        // containsAll ignores order and extra commands; the received list is the failure message,
        // so a failed run shows what did arrive.
        assertTrue(received.toString(), received.containsAll(listOf("ATZ", "ATE0", "ATL0")))
        val preferences = AppPreferences(app)
        // A successful connect stores the address and the port that was actually used in
        // AppPreferences.
        assertEquals("127.0.0.1", preferences.ipAddress)
        assertEquals(AdapterHost.wifiPort(), preferences.port)
    }

    @Test
    fun connectOverBluetoothFromHome() {
        grantBluetooth()
        click("btnMainConnect")
        idle(1000)
        click("tabBl")
        // The paired-device list fills after the tab opens, so the row is awaited before it is
        // tapped.
        idleUntil { row(AdapterHost.NAME) != null }
        assertTrue(row(AdapterHost.NAME)!!.performClick())
        // The sheet closes only once the connection is made; home's title is checked after that.
        idleUntil { sheet() == null }
        idleUntil { text("obdName") != app.getString(StringResources.please_connect_to_obd) }

        assertEquals(app.getString(StringResources.titleOBDAdapter, AdapterHost.NAME), text("obdName"))
        val received = AdapterHost.responder().receivedCommands
        // Unlike the Wi-Fi test, this also expects ATSP0, the protocol command that goes out when
        // no protocol was chosen.
        assertTrue(received.toString(), received.containsAll(listOf("ATZ", "ATE0", "ATL0", "ATSP0")))
        assertEquals(AdapterHost.BT_ADDRESS, AppPreferences(app).blAddress)
    }

    @Test
    fun wrongPortReportsFailedConnection() {
        // Bound but never listening: the port refuses connections, and nothing else can take it meanwhile.
        val closed = Socket().apply { bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) }
        // Binding to port 0 lets the system pick a free port, which is read back here.
        val closedPort = closed.localPort
        openWifiPage()
        type("adapterIpaddress", "127.0.0.1")
        type("adapterPort", closedPort.toString())
        click("btnWifiConnect")
        // The failure surfaces as an error on the port field, so that error is what the test waits
        // for.
        idleUntil { (find("adapterPort") as TextInputLayout).error != null }

        assertEquals(app.getString(StringResources.error_wifi_input), (find("adapterPort") as TextInputLayout).error)
        // texts() gathers every shown text, dialogs included, so the message is found wherever it
        // is displayed.
        assertTrue(texts().contains(app.getString(StringResources.unabletoconnect_wifi)))
        assertEquals(app.getString(StringResources.please_connect_to_obd), text("obdName"))
        // With no ATZ received, the failed connect never reached the set-up commands.
        assertFalse(AdapterHost.responder().receivedCommands.contains("ATZ"))
        // The typed address is kept for the next attempt.
        assertEquals(closedPort, AppPreferences(app).port)
        closed.close()
    }

    @Test
    fun connectOverBleFromHome() {
        grantBluetooth()
        click("btnMainConnect")
        idle(1000)
        click("tabBle")
        // The adapter answers the app's scan; the user taps it in the BLE list.
        idleUntil {
            // The scan result is delivered inside the condition, so each poll pushes it again
            // until the name appears in the BLE page.
            AdapterHost.deliverBleScanResult(app)
            fragment(ConnectBleFragment::class.java)?.view?.let { findText(it, AdapterHost.NAME) } != null
        }
        // The row search is limited to ConnectBleFragment's view, so a row with the same name in
        // another list is not picked.
        assertTrue(row(AdapterHost.NAME, fragment(ConnectBleFragment::class.java)!!.requireView())!!.performClick())
        idleUntil { sheet() == null }
        idleUntil { text("obdName") != app.getString(StringResources.please_connect_to_obd) }

        assertEquals(app.getString(StringResources.titleOBDAdapter, AdapterHost.NAME), text("obdName"))
        assertTrue(AdapterHost.responder().receivedCommands.containsAll(listOf("ATZ", "ATE0", "ATL0", "ATSP0")))
        assertEquals(ConnectType.BLE, AppPreferences(app).connectType)
        // BLE uses the same blAddress field as Bluetooth, and connectType is what tells the two
        // apart.
        assertEquals(AdapterHost.BLE_ADDRESS, AppPreferences(app).blAddress)
    }

    @Test
    fun engineRpmReachesHome() {
        connectOverWifi()
        val car = AdapterHost.responder().car
        car.pause()
        // Integer division drops the fraction: 812.6 rpm gives 3250.4, which rounds to 3250, and
        // 3250 / 4 is 812, so the gauge must show "812".
        val rpm = (Math.round(car.rpm * 4) / 4).toString()
        val gauge = find("rpmOdoView") as FirstOdometerView
        // After car.pause() the gauge has to settle on exactly this text.
        idleUntil { gauge.speedText == rpm }

        assertEquals(rpm, gauge.speedText)
    }

    @Test
    fun changedProtocolIsSentOnConnect() {
        val database = DatabaseModule.provideDatabase(app)
        val carId = runBlocking(Dispatchers.IO) {
            database.carDao().insertCar(CarDBO(0, "Audi", "A3", "2021", "Gasoline", "", "", 1020L, "", "SEDAN_1"))
        }
        database.close()
        // The protocol page edits the selected car, so the newly inserted car is selected first.
        AppPreferences(app).carIdSelected = carId.toInt()
        openWifiPage()
        click("btn_protocol_data")
        idle(1000)
        click("valueProtocolType")
        idle(1000)
        tap(ProtocolType.ISO_15765_4_CAN_11_500.label)
        click("btn_close")
        // The picker closes before the label updates, so the new label is awaited.
        idleUntil { text("valueProtocolType") == ProtocolType.ISO_15765_4_CAN_11_500.label }
        assertEquals(ProtocolType.ISO_15765_4_CAN_11_500.label, text("valueProtocolType"))
        click("btnGoBack")
        idle(1000)
        type("adapterIpaddress", "127.0.0.1")
        type("adapterPort", AdapterHost.wifiPort().toString())
        click("btnWifiConnect")
        idleUntil { sheet() == null }

        val received = AdapterHost.responder().receivedCommands
        // The chosen ISO_15765_4_CAN_11_500 goes out as ATSP6 and replaces the ATSP0 that is sent
        // when no protocol is set.
        assertTrue(received.toString(), received.contains("ATSP6"))
        assertFalse(received.contains("ATSP0"))
    }

    @Test
    fun disconnectThenReconnectOnReturn() {
        connectOverWifi()
        idleUntil { text("obdName") != app.getString(StringResources.please_connect_to_obd) }
        // The Wi-Fi page's connect button asks to disconnect while connected.
        click("btnConnect")
        idle(1000)
        click("tabWifi")
        idle(1000)
        click("btnWifiConnect")
        idle(1000)
        // Confirms the disconnect question that the connect button raised.
        tap(app.getString(StringResources.Ok))
        idleUntil { text("obdName") == app.getString(StringResources.please_connect_to_obd) }
        assertEquals(app.getString(StringResources.please_connect_to_obd), text("obdName"))
        // Back dismisses the sheet, so home is left showing as not connected.
        sheet()!!.onBackPressed()
        idle(1000)

        // The user leaves the app and comes back: home connects to the last adapter by itself.
        controller.pause().stop().destroy()
        // ATZ resets are counted before home is rebuilt, so the final check sees exactly one new
        // reset from the automatic reconnect.
        val resets = AdapterHost.responder().receivedCommands.count { it == "ATZ" }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { text("obdName") == app.getString(StringResources.titleOBDAdapter, "WIFI") }

        assertEquals(app.getString(StringResources.titleOBDAdapter, "WIFI"), text("obdName"))
        assertEquals(resets + 1, AdapterHost.responder().receivedCommands.count { it == "ATZ" })
    }

    /** Types the adapter stand-in's address into the Wi-Fi page and connects; the sheet closes itself. */
    private fun connectOverWifi() {
        // Calls the imported two-argument connectOverWifi, giving it this class's find and a
        // one-second idle between steps.
        connectOverWifi(::find) { idle(1000) }
        idleUntil { sheet() == null }
    }

    /**
     * The system's part: the manifest's providers start with the app, and the user grants the
     * Bluetooth permissions.
     */
    private fun grantBluetooth() {
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN
        )
    }

    /** The shown fragment of that class, anywhere in home's fragments. */
    private fun <T : Fragment> fragment(type: Class<T>): T? {
        // Depth-first search through the child fragment managers; only resumed instances count, so
        // a fragment that is off screen is skipped.
        fun search(manager: FragmentManager): T? {
            for (f in manager.fragments) {
                if (type.isInstance(f) && f.isResumed) return type.cast(f)
                search(f.childFragmentManager)?.let { return it }
            }
            return null
        }
        return search((home as FragmentActivity).supportFragmentManager)
    }

    /** Taps the shown text [value] (the row or button that holds it). */
    private fun tap(value: String) {
        // Searches the topmost dialog first and fails with the shown texts listed when the value
        // is not on screen.
        var view: View? = roots().firstNotNullOfOrNull { root -> findText(root, value) }
            ?: throw AssertionError("no $value shown; texts: ${texts()}")
        // Climbs from the text to the nearest ancestor with a click listener; if no ancestor has
        // one, view ends up null and the assertion below fails.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        assertTrue(view!!.performClick())
    }

    private fun openWifiPage() {
        click("btnMainConnect")
        idle(1000)
        click("tabWifi")
        idle(1000)
    }

    /** The row of the device list that shows [name]. */
    private fun row(name: String, within: View? = null): View? {
        // With within set, only that view is searched; with no shown match, the result is null
        // rather than a failure.
        var view: View? = (within?.let(::listOf) ?: roots()).firstNotNullOfOrNull { root -> findText(root, name) } ?: return null
        // Climbs to the item view that sits directly under the RecyclerView; if there is none, the
        // result is null.
        while (view != null && view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as? View
        return view
    }

    private fun findText(view: View, value: String): View? {
        // isShown also checks the ancestors, so a visible text inside a hidden page is not
        // matched.
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == value) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), value)?.let { return it }
        return null
    }

    /** The connect sheet, while it is shown. */
    private fun sheet(): android.app.Dialog? {
        // The connect sheet is recognised by its connect_bottom_container view; the most recently
        // shown dialog that has it wins.
        val id = app.resources.getIdentifier("connect_bottom_container", "id", app.packageName)
        return ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
    }

    /** The views the user sees: the shown dialogs (topmost first), then the activity. */
    private fun roots(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } +
            home.window.decorView

    private fun find(name: String): View {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        // takeIf skips a hidden view that has the same id, so the search moves on to the next
        // root.
        return roots().firstNotNullOfOrNull { root -> root.findViewById<View>(id)?.takeIf { it.isShown } }
            ?: throw AssertionError("no $name shown; texts: ${texts()}")
    }

    private fun click(name: String) {
        assertTrue(find(name).performClick())
    }

    private fun type(name: String, value: String) {
        (find(name) as TextInputLayout).editText!!.setText(value)
    }

    /**
     * Fails with a ClassCastException when the id names a view that is not a TextView, such as a
     * TextInputLayout.
     */
    private fun text(name: String): String = (find(name) as TextView).text.toString()

    private fun texts(): List<String> {
        val out = ArrayList<String>()
        fun collect(view: View) {
            if (!view.isShown) return
            // Empty texts are left out, keeping the failure messages short.
            if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        roots().forEach(::collect)
        return out
    }
}
