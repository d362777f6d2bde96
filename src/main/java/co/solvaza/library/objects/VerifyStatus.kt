/*
 * The progress of a purchase verification: started, succeeded, failed, retry skipped, or ignored.
 */
package co.solvaza.library.objects

enum class VerifyStatus {
    VERIFY_START,
    VERIFY_SUCCESS,
    VERIFY_FAIL,
    VERIFY_SKIP_RETRY,
    VERIFY_IGNORE,
}
