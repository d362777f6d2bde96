/*
 * Combines the store's ProductDetails, held in sku.skuDetails, with an optional IAPItem. Every
 * property is a getter computed on each read: names and marks come from the IAPItem when there is
 * one, and prices and periods come from the product details.
 */
package co.solvaza.library.objects

import app.analytics.getFormattedPrice
import com.android.billingclient.api.BillingClient

/**
 * A product as a store row shows it: the store's product details with its purchases, and the IAP
 * item config that names and marks it (null when the config has no entry for the product).
 */
data class SkuInfo(
    val sku: AugmentedSkuDetails,
    val iapItem: IAPItem?,
) {
    val formattedPrice: String
        get() = sku.skuDetails.getFormattedPrice()

    // The billing period of the last (regular) pricing phase, e.g. "P1W"; empty for one-time products.
    val subscriptionPeriod: String
        get() = sku.skuDetails.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.lastOrNull()?.billingPeriod.orEmpty()

    /**
     * A missing or empty IAP item title falls back to the store's product name. For example, a
     * title of "" shows the store name.
     */
    val displayName: String
        get() = iapItem?.title?.takeIf { it.isNotEmpty() } ?: sku.skuDetails.name

    val moreDescription: String?
        get() = iapItem?.format

    /**
     * Promoted if the config entry says so or the store screen marked it. With no IAP item the
     * product is never promoted.
     */
    val isPromoted: Boolean
        get() = iapItem?.let { it.isPromoted || it.promotedStoreConfig } ?: false

    /**
     * With no IAP item the product is never a trial.
     */
    val isTrial: Boolean
        get() = iapItem?.isTrial ?: false

    // The billing period of the free first pricing phase, e.g. "P3D"; empty when there is none.
    val trialPeriod: String
        get() = sku.skuDetails.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList
            ?.firstOrNull { it.priceAmountMicros == 0L }?.billingPeriod.orEmpty()

    // One-time products are bought once and kept.
    val isConsumable: Boolean
        get() = sku.skuDetails.productType == BillingClient.ProductType.SUBS
}
