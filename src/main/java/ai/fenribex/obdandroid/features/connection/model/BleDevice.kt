/*
 * Holds one BLE row; state only reads connectionState, the one field that can change after the row
 * is built.
 */
package ai.fenribex.obdandroid.features.connection.model

/** A Bluetooth LE adapter in the device list. */
data class BleDevice(
    val connectType: ConnectType,
    val pairingState: PairingState,
    val name: String,
    val address: String,
    var connectionState: ConnectionState
) {
    val state: ConnectionState get() = connectionState
}
