/*
 * Purchase states, each with a private integer code, with DEFAULT at -1.
 */
package co.solvaza.library.objects

enum class PurchaseStatus(
    private val code: Int
) {
    DEFAULT(-1),
    UNSPECIFIED_STATE(0x00000000),
    PURCHASED(0x00000001),
    PENDING(0x00000002)
    ;

    companion object
}
