/*
 * Holds one classic Bluetooth row; state mirrors connectionState, which stays mutable so a row's
 * status can change in place.
 */
package ai.fenribex.obdandroid.features.connection.model

/** A Bluetooth classic adapter in the device list. */
data class BluetoothDevice2(
    val connectType: ConnectType,
    val pairingState: PairingState,
    val name: String,
    val address: String,
    var connectionState: ConnectionState
) {
    val state: ConnectionState get() = connectionState
}
