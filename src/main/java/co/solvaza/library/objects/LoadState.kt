/*
 * RemoteConfigFetcher posts START when a fetch begins, then exactly one of the other three values.
 */
package co.solvaza.library.objects

enum class LoadState {
    START,
    LOAD_DEFAULT,
    LOAD_SUCCESS,
    LOAD_FAIL,
}
