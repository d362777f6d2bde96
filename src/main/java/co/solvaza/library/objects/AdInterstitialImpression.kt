/*
 * Reports an interstitial ad impression as "ad_inter_impr"; because extraInfo is added last, an
 * extraInfo "ads_condition" key replaces adsCondition.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.AnalyticsEvent

data class AdInterstitialImpression(
    private val adsCondition: String,
    private val extraInfo: Map<String, String>,
) : AnalyticsEvent(
    "ad_inter_impr",
    mapOf(
        "ads_condition" to adsCondition,
    ).plus(extraInfo)
)
