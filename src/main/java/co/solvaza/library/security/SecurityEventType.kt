/*
 * Actions the remote payload can request. fromValue matches the value string exactly, after
 * SecurityChecker lowercases it, and falls back to NO_ACTION for anything unknown.
 */
package co.solvaza.library.security

enum class SecurityEventType(val value: String) {
    CHECK_EVENT_CRASH("crash"),
    CHECK_EVENT_POPUP("popup"),
    CHECK_EVENT_POPUP_SECURITY("popup_security"),
    NO_ACTION("no_action");

    companion object {
        fun fromValue(ser: String): SecurityEventType {
            val lookup = values().associateBy(SecurityEventType::value)
            return lookup[ser] ?: NO_ACTION
        }
    }
}
