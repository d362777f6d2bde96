/*
 * Connects the app under test to one Elm327Responder in three ways: a TCP server for the Wi-Fi
 * path, Robolectric's RFCOMM socket for the paired Bluetooth device, and Robolectric's GATT for a
 * BLE device found by a scan. start creates a fresh responder and server and sets up the Bluetooth
 * adapter with one bonded device. It must run before wifiPort or any connect, and
 * deliverBleScanResult must run after the app has started its scan. The Device and Gatt shadows
 * act only when a test's Robolectric config lists them. Device joins each socket to the responder
 * with a thread and builds the GATT service; Gatt passes the app's writes to the responder and
 * sends its replies back as notifications.
 */
package ai.fenribex.obdandroid.host;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import elm327.Elm327Responder;
import elm327.Elm327TcpServer;
import java.io.IOException;
import java.util.Collections;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowBluetoothSocket;

/**
 * The host's part for the OBD adapter stand-in (stubs/elm327): one adapter with its car, reachable over Wi-Fi (TCP on
 * 127.0.0.1), as the paired Bluetooth device (Robolectric's shadow RFCOMM socket) and as a BLE device found by a scan
 * (Robolectric's shadow GATT). Tests and the start name {@link Device} and {@link Gatt} in @Config(shadows).
 */
public final class AdapterHost {
    public static final String BT_ADDRESS = "00:1D:A5:68:98:8A";
    public static final String BLE_ADDRESS = "00:1D:A5:68:98:8B";
    public static final String NAME = "OBDII";

    /**
     * Static, so the shadows (one per device or GATT object) and the TCP server all share one
     * responder. Each start replaces it, and every path reads the field when it uses it, so they
     * all reach the fresh one.
     */
    private static Elm327Responder responder = new Elm327Responder();
    private static Elm327TcpServer server;

    private AdapterHost() {}

    public static Elm327Responder responder() {
        return responder;
    }

    /** A fresh adapter and car, with Bluetooth on and the adapter paired; the Wi-Fi side listens on a free port. */
    public static synchronized void start(Context context) throws IOException {
        // Stopping first closes a server left from an earlier start, so repeated starts leave no
        // listener open.
        stop();
        responder = new Elm327Responder();
        // Port 0 leaves the choice of port to the system; wifiPort reads the one it gave.
        server = new Elm327TcpServer(0, responder);
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice paired = adapter.getRemoteDevice(BT_ADDRESS);
        shadowOf(paired).setName(NAME);
        // Bonded and listed among the bonded devices, the device appears as paired when the app
        // asks the adapter.
        shadowOf(paired).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(paired));
    }

    public static synchronized void stop() throws IOException {
        // With no server running, stop only clears the field, so it can be called before any
        // start.
        if (server != null) server.close();
        server = null;
    }

    public static int wifiPort() {
        // Valid only between start and stop; at other times server is null and this throws.
        return server.getPort();
    }

    /** Answers each BLE scan that the app starts with the adapter. */
    public static void deliverBleScanResult(Context context) {
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(BLE_ADDRESS);
        shadowOf(device).setName(NAME);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
        // The callbacks the app registered are read from the shadow scanner. With none registered
        // the loop delivers nothing, so this call must follow the app's scan start.
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        // The result carries no scan record, an RSSI of -50 and a zero timestamp.
        ScanResult result = new ScanResult(device, null, -50, 0);
        for (ScanCallback callback : scanner.getScanCallbacks()) {
            callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** The paired device: its RFCOMM socket is joined to the adapter; a GATT connection reaches it over BLE. */
    @Implements(BluetoothDevice.class)
    public static class Device extends ShadowBluetoothDevice {
        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            // Each socket the app creates gets its own pump thread to the responder.
            return join(super.createRfcommSocketToServiceRecord(uuid));
        }

        @Implementation
        protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            // The insecure variant is joined to the responder the same way.
            return join(super.createRfcommSocketToServiceRecord(uuid));
        }

        private static BluetoothSocket join(BluetoothSocket socket) {
            ShadowBluetoothSocket shadow = Shadow.extract(socket);
            // serve takes what the app writes from the socket's output sink and feeds replies into
            // the socket's input. An IOException ends the thread.
            Thread pump = new Thread(() -> {
                try {
                    responder.serve(shadow.getOutputStreamSink(), shadow.getInputStreamFeeder());
                } catch (IOException closed) {
                    // the app closed its socket
                }
            }, "elm327-rfcomm");
            // As a daemon, the thread does not keep the test JVM alive if the app never closes its
            // socket.
            pump.setDaemon(true);
            pump.start();
            return socket;
        }

        @Implementation
        @Override
        protected BluetoothGatt connectGatt(Context context, boolean autoConnect, BluetoothGattCallback callback, int transport) {
            BluetoothGatt gatt = super.connectGatt(context, autoConnect, callback, transport);
            Gatt shadow = Shadow.extract(gatt);
            // The service and both characteristics use the UUIDs the responder defines, so service
            // discovery returns the service the responder answers on.
            BluetoothGattService service = new BluetoothGattService(
                    UUID.fromString(Elm327Responder.BLE_SERVICE_UUID), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString(Elm327Responder.BLE_NOTIFY_UUID),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            // The notify characteristic also carries a descriptor that the app can write.
            notify.addDescriptor(new android.bluetooth.BluetoothGattDescriptor(
                    UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), android.bluetooth.BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(notify);
            service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(Elm327Responder.BLE_WRITE_UUID),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            shadow.addDiscoverableService(service);
            // Stored on the Gatt shadow so that reply can send notifications through it.
            shadow.notify = notify;
            // Posted to the main looper, the connected callback arrives only after connectGatt has
            // returned and the test idles the looper.
            new Handler(Looper.getMainLooper()).post(() -> simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
            return gatt;
        }
    }

    /** The adapter's GATT side: what the app writes goes to the adapter, its reply comes back as notifications. */
    @Implements(BluetoothGatt.class)
    public static class Gatt extends ShadowBluetoothGatt {
        /**
         * Set by Device.connectGatt; reply uses it for every notification.
         */
        BluetoothGattCharacteristic notify;

        @Implementation
        @Override
        protected int writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value, int writeType) {
            // The newer overload passes the value as an argument. The shadow's own handling runs
            // first, and its result is returned unchanged.
            int result = super.writeCharacteristic(characteristic, value, writeType);
            reply(value);
            return result;
        }

        @Implementation
        @Override
        protected boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
            boolean result = super.writeCharacteristic(characteristic);
            // The older overload carries the value on the characteristic itself.
            reply(characteristic.getValue());
            return result;
        }

        private void reply(byte[] written) {
            byte[] answer = responder.onBleWrite(written);
            // A null or empty answer, or no callback yet, means nothing is notified.
            if (answer == null || answer.length == 0 || getGattCallback() == null) return;
            // The callback expects the real BluetoothGatt, which the shadow keeps in this field.
            BluetoothGatt gatt = org.robolectric.util.ReflectionHelpers.getField(this, "realBluetoothGatt");
            // The answer goes out as consecutive notifications, in the pieces chunk cuts with a
            // size of 20. Each piece is set on the characteristic before its callback runs, and
            // the pieces go in order.
            for (byte[] chunk : Elm327Responder.chunk(answer, 20)) {
                notify.setValue(chunk);
                getGattCallback().onCharacteristicChanged(gatt, notify, chunk);
            }
        }
    }
}
