/*
 * Reports a clicked item and its ds condition as an analytics event; extraInfo, merged last,
 * replaces either on clash.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.AnalyticsEvent

data class DsItemClickEvent(
    val itemName: String,
    val dsCondition: String,
    val extraInfo: Map<String, Any>
) : AnalyticsEvent(
    eventName = "ds_item_click",
    listOfEventParam = mapOf(
        "item_name" to itemName,
        "ds_condition" to dsCondition
    ) + extraInfo
)
