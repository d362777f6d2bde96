/*
 * Records an in-app purchase as "vulcan_in_app_purchase", sending seven fixed parameters merged
 * with the caller's extras.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.AnalyticsEvent

/**
 * plus lets the right-hand map win, so an extraInfo entry such as "item_name" overwrites the
 * itemName argument in the sent parameters.
 */
data class InAppPurchaseEvent(
    private val pageName: String,
    private val dsName: String,
    private val itemName: String,
    private val dsCondition: String,
    private val extraInfo: Map<String, String>,
    private val itemPurchase: String,
    private val paymentState: String,
    private val purchaseType: String,
) : AnalyticsEvent(
    "vulcan_in_app_purchase",
    mapOf(
        "page_name" to pageName,
        "ds_name" to dsName,
        "item_name" to itemName,
        "ds_condition" to dsCondition,
        "item_purchase" to itemPurchase,
        "payment_state" to paymentState,
        "purchase_type" to purchaseType
    ).plus(extraInfo)
) {
    /**
     * Replaces the data-class toString so that logs show every constructor value, extraInfo
     * included, under the VulcanInAppPurchase label instead of the class name.
     */
    override fun toString(): String {
        return "VulcanInAppPurchase(pageName=" + pageName + ", dsName=" + dsName + ", itemName=" + itemName +
            ", dsCondition=" + dsCondition + ", extraInfo=" + extraInfo + ", itemPurchase=" + itemPurchase +
            ", paymentState=" + paymentState + ", purchaseType=" + purchaseType + ")"
    }
}
