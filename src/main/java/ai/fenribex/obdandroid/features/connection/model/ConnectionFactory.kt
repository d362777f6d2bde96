/*
 * Builds BLE rows from scanned devices; unlike CommandFactory, it does not check the device type.
 */
package ai.fenribex.obdandroid.features.connection.model

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice

/** Turns the devices of a Bluetooth LE scan into rows of the BLE list. */
class ConnectionFactory {

    @SuppressLint("MissingPermission")
    fun toBleDevice(device: BluetoothDevice): BleDevice? {
        // A device with no address yields no row; a missing name falls back to the address.
        val address = device.address ?: return null
        return BleDevice(
            connectType = ConnectType.BLE,
            pairingState = if (device.bondState == BluetoothDevice.BOND_BONDED) PairingState.PAIRED else PairingState.NOT_PAIRED,
            name = device.name ?: address,
            address = address,
            connectionState = ConnectionState.NOT_CONNECT
        )
    }
}
