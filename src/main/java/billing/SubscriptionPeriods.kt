package billing

import com.android.billingclient.api.ProductDetails

/**
 * The ISO 8601 period (such as "P1W") of the free phase of the product's first offer, or "" when
 * it has no free trial.
 */
fun getFreeTrialPeriod(productDetails: ProductDetails): String =
    productDetails.subscriptionOfferDetails?.firstOrNull()
        ?.pricingPhases?.pricingPhaseList
        ?.firstOrNull { it.priceAmountMicros == 0L }?.billingPeriod.orEmpty()

/**
 * The ISO 8601 billing period (such as "P1M") of the product's base price: the last pricing phase
 * of its first offer, or "" for a product that is no subscription.
 */
fun getSubscriptionPeriod(productDetails: ProductDetails): String =
    productDetails.subscriptionOfferDetails?.firstOrNull()
        ?.pricingPhases?.pricingPhaseList
        ?.lastOrNull()?.billingPeriod.orEmpty()
