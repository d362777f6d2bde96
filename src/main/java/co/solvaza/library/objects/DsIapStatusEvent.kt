/*
 * Reports in-app purchase status for the direct store as "vulcan_ds_iap_status", turning each
 * count into decimal text and each status into its lowercased enum name.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.AnalyticsEvent

/**
 * lowercase() uses the invariant locale, so a constant name such as FAILED is sent as failed
 * whatever the device language.
 */
class DsIapStatusEvent(
    configItem: Int,
    configDetailItem: Int,
    showItem: Int,
    serverItem: Int,
    firebaseStatus: FirebaseStatus,
    storeStatus: DirectStoreStatus,
    dsCondition: String,
) : AnalyticsEvent(
    "vulcan_ds_iap_status",
    mapOf(
        "config_item" to configItem.toString(),
        "config_detail_item" to configDetailItem.toString(),
        "show_item" to showItem.toString(),
        "server_item" to serverItem.toString(),
        "config_status" to firebaseStatus.name.lowercase(),
        "direct_store_status" to storeStatus.name.lowercase(),
        "ds_condition" to dsCondition,
    ),
)
