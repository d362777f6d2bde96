/*
 * Campaign kinds, each carrying a private integer code, with DEFAULT at -1.
 */
package co.solvaza.library.objects

enum class CampaignType(private val code: Int) {
    DEFAULT(-1),
    Test(0x00000000),
    Promo(0x00000001),
    Rewarded(0x00000002),
    ;

    companion object
}
