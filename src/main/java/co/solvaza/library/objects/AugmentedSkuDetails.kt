package co.solvaza.library.objects

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails

data class AugmentedSkuDetails constructor(
    val skuDetails: ProductDetails,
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
                    skuDetails.productType == "inapp" -> SubscriptionStatus.Purchased
                    it.isAutoRenewing -> SubscriptionStatus.Subscribed
                    else -> SubscriptionStatus.Cancelled
                }
            }
    }

    // The special offers of a subscription (those with an offer id, beyond its base plan).
    fun offers(): List<ProductDetails.SubscriptionOfferDetails>? =
        skuDetails.subscriptionOfferDetails?.filter { it.offerId != null }

    // An offer whose first pricing phase costs less than its last one (intro price or free trial).
    fun hasDiscount(): Boolean =
        skuDetails.subscriptionOfferDetails.orEmpty().any { offer ->
            val phases = offer.pricingPhases.pricingPhaseList
            phases.size > 1 && phases.first().priceAmountMicros < phases.last().priceAmountMicros
        }
}
