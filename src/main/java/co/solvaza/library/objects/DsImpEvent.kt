/*
 * Reports a ds_imp analytics event with the ds condition; clashing extraInfo keys win.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.AnalyticsEvent

data class DsImpEvent(
    val dsCondition: String,
    val extraInfo: Map<String, Any>
) : AnalyticsEvent(
    eventName = "ds_imp",
    listOfEventParam = mapOf(
        "ds_condition" to dsCondition
    ) + extraInfo
)
