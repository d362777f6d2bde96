/*
 * Keeps at most one open adapter connection in a volatile field and passes commands to it under a
 * mutex. connectDevice first closes the old connection, then opens the new one on the IO
 * dispatcher according to the connect type, and stores it only on success. sendCommand then uses
 * that connection's transport and drops the connection itself when the adapter stops answering.
 * For BLE, GattLink turns GATT callbacks into queues that back an input and an output stream, so
 * all three kinds of connection look alike to the transport.
 */
package app.data

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothSocket
import android.os.Build
import android.util.Log
import app.ui.ObdTransport
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdResponse
import com.github.eltonvs.obd.command.ObdResponseException
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The link to the OBD adapter: a TCP socket for Wi-Fi adapters, an RFCOMM (serial port profile)
 * socket for Bluetooth ones and a GATT connection for BLE ones. Each gives a byte stream pair that
 * ObdTransport writes commands to and reads replies from, one command at a time.
 *
 * A successful connection is remembered in AppPreferences (type, address, port, device name), so
 * that the app can connect again to the same adapter later.
 */
class AppRepository(
    private val appPreferences: AppPreferences,
    private val bluetoothAdapter: BluetoothAdapter?
) {
    /**
     * Serializes sendCommand calls, because every command shares one stream pair and its reply is
     * read up to the prompt; two exchanges must not interleave.
     */
    private val lock = Mutex()

    /**
     * Volatile so that isConnected and sendCommand on other threads see a link set or cleared by
     * connectDevice or disconnect without taking the lock.
     */
    @Volatile
    private var link: Link? = null

    /**
     * Opens a connection to the adapter: for WIFI [address] is the host and [index] the port; for
     * BLUETOOTH and BLE [address] is the device's MAC address. An open connection is closed first.
     * Returns whether the adapter can now be talked to.
     */
    suspend fun connectDevice(
        connectType: ConnectType,
        address: String,
        index: Int,
        blDeviceName: String = ""
    ): Boolean = withContext(Dispatchers.IO) {
        // Closes any earlier link first, so a failed attempt leaves no connection at all rather
        // than the old one.
        disconnect()
        // Any exception while opening (a bad address, a refused socket, a timeout) ends as false
        // instead of reaching the caller. A null from the open functions also means false: no
        // Bluetooth adapter, GATT not ready, or a connect type with no branch.
        val opened = try {
            when (connectType) {
                ConnectType.WIFI -> openTcp(address, index)
                ConnectType.BLUETOOTH -> openRfcomm(address)
                ConnectType.BLE -> openGatt(address)
                else -> null
            }
        } catch (e: Exception) {
            Log.w(TAG, "connect $connectType $address failed: ${e.message}")
            null
        }
        if (opened == null) return@withContext false
        link = opened
        // The preferences are written only after a successful open, so a failed attempt keeps the
        // last working adapter's settings.
        appPreferences.connectType = connectType
        when (connectType) {
            ConnectType.WIFI -> {
                appPreferences.ipAddress = address
                appPreferences.port = index
            }
            else -> {
                // For BLUETOOTH and BLE the MAC address goes to blAddress and index is ignored. An
                // empty name keeps the name saved earlier, e.g. when reconnecting from a saved
                // address without a name.
                appPreferences.blAddress = address
                if (blDeviceName.isNotEmpty()) appPreferences.blDeviceName = blDeviceName
            }
        }
        true
    }

    /** Closes the connection, if one is open. */
    fun disconnect() {
        // Clears the field before closing, so a concurrent sendCommand or isConnected no longer
        // finds the link that is being torn down.
        val current = link
        link = null
        current?.close()
    }

    /**
     * True only when a link is stored and its own check says it is open; a check that throws
     * counts as closed.
     */
    fun isConnected(): Boolean = link?.isOpen() == true

    /**
     * Sends one command and reads the adapter's reply up to its prompt. Null when no adapter is
     * connected or the command has nothing to send; an adapter error (NO DATA, UNABLE TO
     * CONNECT ...) or a broken link throws.
     */
    suspend fun sendCommand(command: ObdCommand, useCache: Boolean = false, delay: Long = 0L): ObdResponse? {
        // Takes one snapshot of the link, so the whole exchange uses one connection even if
        // another thread replaces it.
        val current = link ?: return null
        // A command without mode and PID (a chart slot's placeholder) has nothing to ask; an
        // empty line would make the adapter repeat its last command.
        if (command.rawCommand.isEmpty()) return null
        // The lock is held for the whole write and read, so later commands wait until this reply
        // arrives or fails.
        return lock.withLock {
            try {
                current.transport.sendCommand(command, useCache, delay)
            } catch (e: ObdResponseException) {
                // Nothing at all came back (end of stream or no reply within the read timeout):
                // the adapter is gone, as a live one always answers with its prompt.
                if (e.response.isBlank()) {
                    // Disconnects only if the failing link is still the current one, so a
                    // connection that connectDevice opened meanwhile is not closed by an old
                    // command's failure.
                    if (link === current) disconnect()
                    throw IOException("No reply from the adapter", e)
                }
                throw e
            } catch (e: IOException) {
                // A read timeout on a socket that is still open leaves the link in place; only a
                // link that is no longer open is dropped. Either way the caller gets the
                // IOException.
                if (!current.isOpen() && link === current) disconnect()
                throw e
            }
        }
    }

    // ---- Wi-Fi ----

    private fun openTcp(host: String, port: Int): Link {
        // Connects with a 5-second limit and sets a 5-second read timeout, so a silent adapter
        // makes reads throw instead of blocking. The socket is closed if either step fails, and
        // the link counts as open while the socket is connected and not closed.
        val socket = Socket()
        try {
            socket.connect(InetSocketAddress(host, port), CONNECT_TIMEOUT_MS)
            socket.soTimeout = READ_TIMEOUT_MS
        } catch (e: IOException) {
            socket.close()
            throw e
        }
        return Link(socket.getInputStream(), socket.getOutputStream(), { socket.isConnected && !socket.isClosed }, socket)
    }

    // ---- Bluetooth classic ----

    @SuppressLint("MissingPermission")
    private fun openRfcomm(address: String): Link? {
        // No Bluetooth hardware gives null, which connectDevice reports as false.
        val adapter = bluetoothAdapter ?: return null
        val device = adapter.getRemoteDevice(address)
        // Stops any running device discovery before connecting, because discovery slows down a
        // connection attempt.
        adapter.cancelDiscovery()
        var socket: BluetoothSocket = device.createRfcommSocketToServiceRecord(SPP_UUID)
        try {
            socket.connect()
        } catch (e: IOException) {
            // Some adapters only take an unauthenticated link.
            socket.close()
            // If this second connect also throws, the exception reaches connectDevice, which
            // returns false.
            socket = device.createInsecureRfcommSocketToServiceRecord(SPP_UUID)
            socket.connect()
        }
        // Copied to a val so that the open check captures the socket that finally connected.
        val rfcomm = socket
        return Link(rfcomm.inputStream, rfcomm.outputStream, { rfcomm.isConnected }, rfcomm)
    }

    // ---- BLE ----

    @SuppressLint("MissingPermission")
    private suspend fun openGatt(address: String): Link? {
        val adapter = bluetoothAdapter ?: return null
        val device = adapter.getRemoteDevice(address)
        val gattLink = GattLink()
        // autoConnect false asks for a direct connection now, and the LE transport keeps dual-mode
        // devices from being reached over classic Bluetooth. A null result means the request could
        // not even be made.
        val gatt = device.connectGatt(appPreferences.context, false, gattLink, BluetoothDevice.TRANSPORT_LE)
            ?: return null
        // Set before waiting, so that writes and close in GattLink find the connection once ready
        // completes.
        gattLink.gatt = gatt
        // Waits up to 10 seconds for service discovery and notification set-up. A timeout gives
        // null, which counts as not ready, and either way the GATT connection is closed so it does
        // not linger.
        val ready = withTimeoutOrNull(GATT_TIMEOUT_MS) { gattLink.ready.await() } == true
        if (!ready) {
            gattLink.close()
            return null
        }
        return Link(gattLink.input, gattLink.output, { gattLink.connected }, gattLink)
    }

    /**
     * A GATT connection seen as a byte stream pair: what is written goes to the adapter's write
     * characteristic, what the adapter notifies comes out of the input.
     */
    @SuppressLint("MissingPermission")
    private class GattLink : BluetoothGattCallback(), Closeable {
        /**
         * Set by openGatt right after connectGatt returns; it becomes null after close, which
         * makes writes throw.
         */
        var gatt: BluetoothGatt? = null
        /**
         * Completes once: true when the write and notify characteristics are set up, false on any
         * failure or on close. Later complete calls do nothing, so a close after success does not
         * change the result.
         */
        val ready = CompletableDeferred<Boolean>()

        /**
         * Written by the GATT callback thread and read by the reader thread, hence volatile; false
         * ends the input stream once the queue is drained.
         */
        @Volatile
        var connected = false
        private var writeCharacteristic: BluetoothGattCharacteristic? = null
        /**
         * Notified bytes wait here until the transport reads them; the queue is unbounded, so
         * callbacks never block.
         */
        private val received = LinkedBlockingQueue<Byte>()
        /**
         * Statuses of finished characteristic writes; writeChunk waits on this queue for writes
         * with response.
         */
        private val written = LinkedBlockingQueue<Int>()

        val input: InputStream = object : InputStream() {
            // After a disconnect, bytes already received are still read before the stream ends.
            // Otherwise the read waits up to 5 seconds for the next byte, and no byte in that time
            // gives -1, the same as end of stream.
            override fun read(): Int {
                if (!connected && received.isEmpty()) return -1
                val b = received.poll(READ_TIMEOUT_MS.toLong(), TimeUnit.MILLISECONDS) ?: return -1
                // Masks the signed byte: 0xFF arrives as -1 and would read as end of stream, so it
                // is returned as 255.
                return b.toInt() and 0xFF
            }

            override fun available(): Int = received.size
        }

        val output: OutputStream = object : OutputStream() {
            // write only buffers; nothing reaches the adapter until flush.
            private val pending = java.io.ByteArrayOutputStream()

            override fun write(b: Int) {
                pending.write(b)
            }

            // Sends the buffer in pieces of at most 20 bytes, one GATT write each, in order; e.g.
            // 45 bytes go as 20, 20 and 5. An empty buffer sends nothing.
            override fun flush() {
                val bytes = pending.toByteArray()
                pending.reset()
                var offset = 0
                while (offset < bytes.size) {
                    val chunk = bytes.copyOfRange(offset, minOf(bytes.size, offset + BLE_CHUNK))
                    writeChunk(chunk)
                    offset += chunk.size
                }
            }
        }

        private fun writeChunk(chunk: ByteArray) {
            val g = gatt ?: throw IOException("BLE link closed")
            val characteristic = writeCharacteristic ?: throw IOException("No write characteristic")
            // Uses a write with response when the characteristic allows one, and a write without
            // response otherwise.
            val withResponse = characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE != 0
            val type = if (withResponse) BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            else BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            // Drops statuses left from earlier writes, so the wait below sees only this chunk's
            // callback.
            written.clear()
            // From Android 13 the value goes with the call and the result is a status code; before
            // that, the value is set on the characteristic and the call answers true or false.
            val started = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                g.writeCharacteristic(characteristic, chunk, type) == BluetoothGatt.GATT_SUCCESS
            } else {
                characteristic.writeType = type
                @Suppress("DEPRECATION")
                characteristic.value = chunk
                @Suppress("DEPRECATION")
                g.writeCharacteristic(characteristic)
            }
            if (!started) throw IOException("BLE write refused")
            // Waits up to 2 seconds for onCharacteristicWrite before returning, so the next chunk
            // is not written while this one is still in progress.
            if (withResponse) written.poll(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            // A successful connection starts service discovery, which continues in
            // onServicesDiscovered; if discovery cannot start, ready fails. Any disconnect or
            // error status clears connected and fails ready, which matters only while openGatt is
            // still waiting.
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                connected = true
                if (!gatt.discoverServices()) ready.complete(false)
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                connected = false
                ready.complete(false)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                ready.complete(false)
                return
            }
            // Prefers the adapters' usual service and, if the device lacks it, searches all its
            // services. It takes the first characteristic that can notify or indicate and the
            // first that can be written; without both, the link is not usable.
            val services = gatt.getService(UUID.fromString(SERVICE_UUID))?.let { listOf(it) } ?: gatt.services
            val characteristics = services.flatMap { it.characteristics }
            val notify = characteristics.firstOrNull {
                it.properties and (BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0
            }
            writeCharacteristic = characteristics.firstOrNull {
                it.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
            }
            if (notify == null || writeCharacteristic == null) {
                ready.complete(false)
                return
            }
            // Turns on notifications locally. Without the configuration descriptor there is
            // nothing more to do, so the link is ready at once.
            gatt.setCharacteristicNotification(notify, true)
            val descriptor = notify.getDescriptor(UUID.fromString(CLIENT_CONFIG_UUID))
            if (descriptor == null) {
                ready.complete(true)
                return
            }
            // Notification is chosen when the characteristic offers it, and indication otherwise.
            val value = if (notify.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0)
                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE else BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
            val started = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                gatt.writeDescriptor(descriptor, value) == BluetoothGatt.GATT_SUCCESS
            } else {
                @Suppress("DEPRECATION")
                descriptor.value = value
                @Suppress("DEPRECATION")
                gatt.writeDescriptor(descriptor)
            }
            // A descriptor write that cannot start still completes ready as true; one that starts
            // completes ready through onDescriptorWrite with its status.
            if (!started) ready.complete(true)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            ready.complete(status == BluetoothGatt.GATT_SUCCESS)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // Wakes a writeChunk call that is waiting for this write's result.
            written.offer(status)
        }

        /**
         * Android 13 and later pass the value directly; each byte is queued for the input stream
         * in arrival order.
         */
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            value.forEach { received.offer(it) }
        }

        @Deprecated("Called below Android 13")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            @Suppress("DEPRECATION")
            characteristic.value?.forEach { received.offer(it) }
        }

        /**
         * Clears connected first so readers stop waiting, fails a still-pending ready, and
         * disconnects and closes the GATT connection. A second close finds gatt null and does
         * nothing more.
         */
        override fun close() {
            connected = false
            ready.complete(false)
            gatt?.let {
                it.disconnect()
                it.close()
            }
            gatt = null
        }
    }

    /** An open connection: its streams, how to tell it is still open, and what to close. */
    private class Link(
        input: InputStream,
        output: OutputStream,
        private val open: () -> Boolean,
        private val closeable: Closeable
    ) {
        /**
         * Built once per link from its streams; sendCommand uses it under the repository's lock.
         */
        val transport = ObdTransport(input, output)

        /**
         * Any exception from the open check counts as closed.
         */
        fun isOpen(): Boolean = try {
            open()
        } catch (e: Exception) {
            false
        }

        /**
         * A failure while closing is only logged, so disconnect always finishes and the link is
         * dropped anyway.
         */
        fun close() {
            try {
                closeable.close()
            } catch (e: IOException) {
                Log.w(TAG, "close failed: ${e.message}")
            }
        }
    }

    private companion object {
        const val TAG = "AppRepository"
        /** The serial port profile that Bluetooth OBD adapters offer. */
        val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
        /** The service BLE OBD adapters offer (the one the BLE scan filters on). */
        const val SERVICE_UUID = "0000fff0-0000-1000-8000-00805f9b34fb"
        /**
         * The descriptor that onServicesDiscovered writes to turn on notification or indication.
         */
        const val CLIENT_CONFIG_UUID = "00002902-0000-1000-8000-00805f9b34fb"
        /**
         * Timeouts in milliseconds for the TCP connect, for reads (socket and BLE input), for each
         * BLE write's acknowledgement and for the whole BLE set-up; BLE_CHUNK is the most bytes
         * one GATT write carries.
         */
        const val CONNECT_TIMEOUT_MS = 5000
        const val READ_TIMEOUT_MS = 5000
        const val WRITE_TIMEOUT_MS = 2000L
        const val GATT_TIMEOUT_MS = 10000L
        const val BLE_CHUNK = 20
    }
}
