/*
 * Lists the ad suppliers; ADMOB is the only entry.
 */
package co.solvaza.library.objects

enum class AdsSupplier {
    ADMOB,
}
