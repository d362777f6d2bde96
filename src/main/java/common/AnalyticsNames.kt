/*
 * Three single-entry enums, each carrying the string an event sends. screenName and value are
 * public properties, while ScreenTag keeps its string private behind value().
 */
package common

/**
 * Names of the screens that analytics events carry as their source (add-car source, connect-tab
 * condition).
 */
enum class AnalyticsScreen(val screenName: String) {
    MY_GARAGE("my_garage")
}

/** The diagnostics screen as the source that asks home to open the connect sheet. */
enum class DiagnosticsType(val value: String) {
    DIAGNOSTICS("diagnostics")
}

/** The freeze-frame screen as the source that asks home to open the connect sheet. */
enum class ScreenTag(private val tag: String) {
    FREEZE_FRAME("freeze_frame");

    fun value(): String = tag
}
