/*
 * Two sources, each carrying the fixed string that is sent as its value.
 */
package app.constants

/** Where the add-car screen was opened from; [value] goes with the AddNewCar analytics event. */
enum class AddCarSource(val value: String) {
    CONNECT_TAB("connect_tab"),
    HOME("home")
}
