/*
 * Opens a real TCP link from AppRepository to an Elm327TcpServer on loopback and checks that
 * connect, reading RPM and disconnect update both the link state and AppPreferences. A second test
 * connects to a port that refuses connections, and the connect must report failure. tearDown
 * always disconnects and closes the server, so no socket is left open after a test.
 */
package ai.fenribex.obdandroid.data

import ai.fenribex.obdandroid.data.local.RPMCommand
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data.AppRepository
import elm327.Elm327TcpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Wi-Fi link to an ELM327 adapter (the stand-in listening on 127.0.0.1). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRepositoryTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val preferences = AppPreferences(context)
    /**
     * Port 0 lets the system pick a free port, which adapter.port then reports.
     */
    private val adapter = Elm327TcpServer(0)
    private val repository = AppRepository(preferences, null)

    @After
    fun tearDown() {
        // The repository is disconnected before the server closes, even when a test failed part
        // way through.
        repository.disconnect()
        adapter.close()
    }

    @Test
    fun connectReadAndDisconnect(): Unit = runBlocking {
        // The address and port come from the server, so they match what it actually bound.
        assertTrue(repository.connectDevice(ConnectType.WIFI, adapter.host, adapter.port))
        assertTrue(repository.isConnected())
        assertEquals(ConnectType.WIFI, preferences.connectType)
        assertEquals(adapter.host, preferences.ipAddress)
        assertEquals(adapter.port, preferences.port)

        val rpm = repository.sendCommand(RPMCommand())
        // A null reply falls back to -1, so a missing answer fails just like a zero reading.
        assertTrue("rpm ${rpm?.value}", (rpm?.value?.toInt() ?: -1) > 0)
        // 010C is OBD mode 01, PID 0C, the engine RPM request, as the server received it.
        assertTrue(adapter.responder.receivedCommands.contains("010C"))

        repository.disconnect()
        assertFalse(repository.isConnected())
        // Once disconnected, sending returns null rather than throwing.
        assertNull(repository.sendCommand(RPMCommand()))
    }

    @Test
    fun wrongAddressFails(): Unit = runBlocking {
        // Bound but never listening: the port refuses connections, and nothing else can take it meanwhile.
        val closed = Socket().apply { bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) }
        // The refused connect returns false and leaves the repository disconnected.
        assertFalse(repository.connectDevice(ConnectType.WIFI, "127.0.0.1", closed.localPort))
        assertFalse(repository.isConnected())
        closed.close()
    }
}
