/*
 * The status of a Firebase step: NONE, SUCCESS or FAIL.
 */
package co.solvaza.library.objects

enum class FirebaseStatus {
    NONE,
    SUCCESS,
    FAIL,
}
