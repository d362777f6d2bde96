/*
 * Two-way bond flag; a device that is still bonding counts as NOT_PAIRED in both factories.
 */
package ai.fenribex.obdandroid.features.connection.model

/** Whether a Bluetooth adapter is bonded with the phone. */
enum class PairingState {
    PAIRED,
    NOT_PAIRED
}
