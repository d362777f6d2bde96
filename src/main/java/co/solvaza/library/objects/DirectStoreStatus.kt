/*
 * Three outcomes for the direct store: success, failure or empty.
 */
package co.solvaza.library.objects

enum class DirectStoreStatus {
    SUCCESS,
    FAIL,
    EMPTY,
}
