/*
 * Maps each tracking SDK to the fully qualified class name of its adapter.
 */
package co.solvaza.library.managers

/**
 * The tracking SDKs the event bridge can reach, each by the class of its adapter.
 */
enum class TrackingProvider(val className: String) {
    ADJUST("co.solvaza.tracking.AdjustAdapter"),
    APPSFLYER("co.solvaza.tracking.AppsflyerAdapter"),
}
