/*
 * Reports a failed ad load as the "vulcan_ads_fail" event, sending the supplier and ad type as
 * their enum constant names.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.AnalyticsEvent

/**
 * The error text is cut to its first 100 characters, so a 250-character message is sent as
 * characters 0 to 99.
 */
class AdsFailEvent(
    adsSupplier: AdsSupplier = AdsSupplier.ADMOB,
    adsType: AdsType,
    error: String,
    adsId: String
) : AnalyticsEvent(
    "vulcan_ads_fail",
    mapOf(
        "supplier" to adsSupplier.name,
        "adsType" to adsType.name,
        "error" to if (error.length > 100) error.substring(0, 100) else error,
        "adsId" to adsId
    )
)
