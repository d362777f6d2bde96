/*
 * Receipt states, each with a private integer code, with DEFAULT at -1.
 */
package co.solvaza.library.objects

enum class ReceiptState(
    private val code: Int
) {
    DEFAULT(-1),
    PENDING(0x00000000),
    RECEIVED(0x00000001),
    FREE_TRIAL(0x00000002),
    PENDING_DEFERRED(0x00000003)
    ;

    companion object
}
