/*
 * Builds classic Bluetooth rows from Android devices: toBluetoothDevice turns one device into a
 * row or rejects an LE-only one, and filter applies it to a list and drops the rejects.
 */
package ai.fenribex.obdandroid.features.connection.model

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice

/** Turns the phone's Bluetooth classic devices into rows of the Bluetooth list. */
class CommandFactory {

    /** A found (not bonded) device as a row; null for a device that is not classic Bluetooth. */
    @SuppressLint("MissingPermission")
    fun toBluetoothDevice(device: BluetoothDevice): BluetoothDevice2? {
        // Only LE-only devices are rejected; dual-mode and unknown-type devices still become rows.
        if (device.type == BluetoothDevice.DEVICE_TYPE_LE) return null
        // Rows start as not connected, and a device without a name is shown by its address.
        return BluetoothDevice2(
            connectType = ConnectType.BLUETOOTH,
            pairingState = if (device.bondState == BluetoothDevice.BOND_BONDED) PairingState.PAIRED else PairingState.NOT_PAIRED,
            name = device.name ?: device.address,
            address = device.address,
            connectionState = ConnectionState.NOT_CONNECT
        )
    }

    /** The bonded devices that can be rows of the list, in the order given. */
    fun filter(devices: List<BluetoothDevice>?): List<BluetoothDevice2> =
        devices.orEmpty().mapNotNull { toBluetoothDevice(it) }
}
