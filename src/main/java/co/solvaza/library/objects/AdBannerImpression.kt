/*
 * Describes an ad banner impression as the "ad_banner_impr" analytics event; extraInfo keys
 * override page_name when they collide.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.AnalyticsEvent

data class AdBannerImpression(
    private val pageName: String,
    private val extraInfo: Map<String, String>,
) : AnalyticsEvent(
    "ad_banner_impr",
    mapOf(
        "page_name" to pageName,
    ).plus(extraInfo)
)
