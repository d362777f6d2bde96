/*
 * Purchase analytics event named "purchase_" plus productId, e.g. "purchase_pro"; a null payment
 * state or purchase type becomes "DEFAULT", a null ds condition an empty string.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.AnalyticsEvent

/**
 * Order, signature, token, price, currency, sku and time go to AnalyticsEvent at construction, so
 * reassigning these var properties later leaves the built event unchanged.
 */
data class PurchaseTracking(
    val productId: String,
    var orderIdPurchase: String?,
    var signaturePurchase: String?,
    var purchaseTokenPurchase: String?,
    var pricePurchase: Double?,
    var currencyPurchase: String?,
    var skuPurchase: String?,
    var purchaseTimePurchase: Long?,
    val paymentState: String?,
    val purchaseType: String?,
    var dsCondition: String?
) : AnalyticsEvent(
    eventName = "purchase_$productId",
    listOfEventParam = mapOf(
        "payment_state" to (paymentState ?: "DEFAULT"),
        "purchase_type" to (purchaseType ?: "DEFAULT"),
        "ds_condition" to (dsCondition ?: ""),
    ),
    orderId = orderIdPurchase,
    signature = signaturePurchase,
    purchaseToken = purchaseTokenPurchase,
    price = pricePurchase,
    currency = currencyPurchase,
    sku = skuPurchase,
    purchaseTime = purchaseTimePurchase,
)
