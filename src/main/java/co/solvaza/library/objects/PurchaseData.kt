/*
 * Holds one purchase's order id, product id, tokens, time and product type behind accessor
 * methods. createPurchaseData builds it from a billing Purchase and that product's ProductDetails.
 */
package co.solvaza.library.objects

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * The last purchase the app saw, kept in preferences so it can be verified again later.
 */
class PurchaseData(
    private val orderId: String? = null,
    private val productId: String? = null,
    private val purchaseTokens: List<String>? = null,
    private val purchaseTime: Long? = null,
    private val productType: String? = null,
) {
    fun orderId(): String? = orderId

    fun productId(): String? = productId

    fun purchaseTokens(): List<String>? = purchaseTokens

    fun purchaseTime(): Long? = purchaseTime

    fun productType(): String? = productType
}

/**
 * With a null purchase, only productId and productType are filled. A present token becomes a
 * one-item list.
 */
fun createPurchaseData(purchase: Purchase?, productDetails: ProductDetails): PurchaseData =
    PurchaseData(
        orderId = purchase?.orderId,
        productId = productDetails.productId,
        purchaseTokens = purchase?.purchaseToken?.let { listOf(it) },
        purchaseTime = purchase?.purchaseTime,
        productType = productDetails.productType,
    )
