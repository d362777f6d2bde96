/*
 * Holds the permissions to ask for and the constructor's onResult, exposed as callback for the
 * screen to call.
 */
package co.solvaza.library.managers

/**
 * Posted on the event bus to ask the current screen for permissions; the callback gets whether all
 * were granted.
 */
class PermissionRequest(
    val permissionList: List<String>,
    onResult: (Boolean) -> Unit,
) {
    val callback: (Boolean) -> Unit = onResult
}
