/*
 * Each constant's string is kept apart from its name, so renaming a constant leaves the sent value
 * unchanged.
 */
package ads

/**
 * The screen that sent the user to the connect sheet; [value] goes with the ShowConnectTab
 * analytics event.
 */
enum class ConnectSource(val value: String) {
    BUTTON_CONNECT_AFTER("button_connect_after"),
    DASHBOARD("dashboard"),
    DEMO_MODE("demo_mode"),
    LIVEDATA("livedata")
}
