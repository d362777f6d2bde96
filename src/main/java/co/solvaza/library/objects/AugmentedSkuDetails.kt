package co.solvaza.library.objects

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

data class AugmentedSkuDetails constructor(
    val skuDetails: SkuDetails,
    var purchases: List<Purchase>?,
    var localPremium: Boolean = false
) {

    fun getPurchaseState(): SubscriptionStatus? {
        // Null when purchases is null or empty; only the first purchase is inspected.
        return purchases
            ?.getOrNull(0)
            ?.let {
                when {
                    // One-time products report Purchased whatever their renewal flag.
                    skuDetails.type == "inapp" -> SubscriptionStatus.Purchased
                    it.isAutoRenewing -> SubscriptionStatus.Subscribed
                    else -> SubscriptionStatus.Cancelled
                }
            }
    }
}
