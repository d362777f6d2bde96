package co.solvaza.library.managers

/**
 * Posted when the remote config fetch has finished, so the splash screen can move on.
 */
data class SplashReadyEvent(
    val loadFromPreviousVersion: Boolean,
    val fetchSuccess: Boolean,
)
