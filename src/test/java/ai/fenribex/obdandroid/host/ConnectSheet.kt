/*
 * Walks the app's connect sheet through a Wi-Fi connect to the TCP server that AdapterHost runs,
 * using callbacks to find views and to let the app respond. AdapterHost.start must have run first,
 * since the port comes from wifiPort.
 */
package ai.fenribex.obdandroid.host

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertTrue

/**
 * The user's Wi-Fi connect from home: the connect sheet, its Wi-Fi page, the adapter stand-in's address (127.0.0.1
 * and its port), connect. [find] is the shown view of an id name; [step] lets the app answer each tap that opens a page.
 */
fun connectOverWifi(find: (String) -> View, step: () -> Unit) {
    // Each click is asserted to return true, meaning a click listener ran.
    assertTrue(find("btnMainConnect").performClick())
    step()
    assertTrue(find("tabWifi").performClick())
    step()
    (find("adapterIpaddress") as TextInputLayout).editText!!.setText("127.0.0.1")
    (find("adapterPort") as TextInputLayout).editText!!.setText(AdapterHost.wifiPort().toString())
    // No step follows the last click, so the caller waits for the connection itself.
    assertTrue(find("btnWifiConnect").performClick())
}
