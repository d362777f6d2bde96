/*
 * The ad formats: banner, interstitial, rewarded, native and OPEN.
 */
package co.solvaza.library.objects

enum class AdsType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE,
    OPEN,
}
