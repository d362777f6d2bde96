/*
 * The empty default bodies let implementers override only the events they need.
 */
package co.solvaza.library.managers

/**
 * Told what became of a full-screen ad the app asked to show.
 */
interface AdCallback {
    fun onShown() {}

    fun onClosed() {}

    fun onFailed(message: String?) {}
}
