/*
 * Reports a native ad impression event; an extraInfo "page_name" key overrides pageName.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.AnalyticsEvent

data class AdNativeImpression(
    val pageName: String,
    val extraInfo: Map<String, Any>
) : AnalyticsEvent(
    eventName = "ad_native_impr",
    listOfEventParam = mapOf(
        "page_name" to pageName
    ) + extraInfo
)
