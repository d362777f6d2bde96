/*
 * Reports a ds_close analytics event; extraInfo entries override ds_condition on a key clash.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.AnalyticsEvent

data class DsCloseEvent(
    val dsCondition: String,
    val extraInfo: Map<String, Any>
) : AnalyticsEvent(
    eventName = "ds_close",
    listOfEventParam = mapOf(
        "ds_condition" to dsCondition
    ) + extraInfo
)
