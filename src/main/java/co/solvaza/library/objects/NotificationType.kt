/*
 * The kinds of billing notification: connect, product, purchase, verify, verify failure and trial.
 */
package co.solvaza.library.objects

/**
 * What a billing notification reports; its name travels in the notification intent.
 */
enum class NotificationType {
    CONNECT,
    PRODUCT,
    PURCHASE,
    VERIFY,
    VERIFY_FAIL,
    TRIAL,
}
