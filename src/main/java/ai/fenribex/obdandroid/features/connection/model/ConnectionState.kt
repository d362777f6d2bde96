/*
 * Lists the four states a device row can show; label is the fixed English text under the device
 * name.
 */
package ai.fenribex.obdandroid.features.connection.model

/** State of one adapter in the device lists; [label] is the line shown under its name. */
enum class ConnectionState(val label: String) {
    CONNECTED("Connected"),
    RECENTLY("Recently connected"),
    NOT_CONNECT("Not connected"),
    CONNECT_ERROR("Connection failed")
}
