/*
 * Renaming a constant changes its stored key, so an already-shown tooltip would show again.
 */
package app.tooltip

/** The tooltips that are shown once; the name is the key AppPreferences marks as shown. */
enum class ToolTipKey {
    CAR_PROFILE,
    CONNECTION_GUILD,
    SWITCH
}
