/*
 * These extensions keep a list of AugmentedSkuDetails in step with Play Billing data and turn
 * ProductDetails into price fields. Products without an entry get wrapped with their purchases,
 * and markPremiumProducts refreshes each entry's purchases and localPremium flag.
 * verifyStoredPurchase runs the stored PurchaseData through the verifyPurchase flow on an IO
 * coroutine and clears it when the result is neither success nor ignore. It then calls
 * refreshPurchaseState, which writes isAppPurchased to storage and posts it and the connection
 * state to LiveData. The price helpers read the one-time offer for INAPP products and otherwise
 * the first subscription offer, falling back to empty text or zero.
 */
package app.analytics

import android.util.Log
import app.resources.StringResources
import app.billing.remote.ApiException
import app.config.AppConfig
import co.solvaza.library.extension.getPreferences
import co.solvaza.library.extension.isNull
import co.solvaza.library.managers.AppDataStore
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.PurchaseData
import co.solvaza.library.objects.VerifyResult
import co.solvaza.library.objects.VerifyStatus
import co.solvaza.library.objects.createPurchaseData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Appends an AugmentedSkuDetails only for products whose productId has no entry yet, leaving
 * existing entries untouched; a null or empty products list does nothing.
 */
fun BillingManager.addMissingSkuDetails(
    skuDetails: MutableList<AugmentedSkuDetails>,
    products: List<ProductDetails>
) {
    // The check reads only skuDetails, which stays unchanged until the final addAll, so a
    // productId repeated within products gets one entry per repeat.
    val missingProducts = mutableListOf<ProductDetails>()

    if (!isNull(products) && products.isNotEmpty()) {
        // Bước 1: Tìm các sản phẩm chưa có trong skuDetails
        for (productDetails in products) {
            val alreadyExists = skuDetails.any {
                !isNull(productDetails) && !isNull(it) &&
                        !isNull(it.skuDetails) && it.skuDetails.productId == productDetails.productId
            }
            if (!alreadyExists) {
                missingProducts.add(productDetails)
            }
        }

        // Bước 2: Map sang AugmentedSkuDetails
        val augmentedSkuDetailsList = missingProducts.map { productDetails ->
            val productId = productDetails.productId
            // Ids listed in idSubExtraList take their purchases from getExtraPurchasesForSku, all
            // others from getPurchasesForSku.
            val purchases = if (!idSubExtraList.contains(productId)) {
                getPurchasesForSku(productId).toMutableList()
            } else {
                getExtraPurchasesForSku(productId).toMutableList()
            }

            AugmentedSkuDetails(productDetails, purchases)
        }

        // Bước 3: Thêm vào danh sách gốc
        skuDetails.addAll(augmentedSkuDetailsList)
    }
}

/**
 * Purchases are matched only by purchaseToken, so a child whose token is already in parent is
 * dropped even if its other fields differ.
 */
fun addPurchaseIfAbsent(parent: MutableList<Purchase>, child: Purchase) {
    val alreadyExists = parent.any {
        !isNull(it) && it.purchaseToken == child.purchaseToken
    }
    if (!alreadyExists) {
        parent.add(child)
    }
}

/**
 * A null source adds nothing. Only parent is checked, so parent [A] with source [A, B, B] becomes
 * [A, B, B].
 */
fun addNewPurchases(parent: MutableList<Purchase>, source: List<Purchase>?) {
    val children = source?.filter { purchase ->
        parent.none { !isNull(it) && !isNull(purchase) && purchase.purchaseToken == it.purchaseToken }
    } ?: mutableListOf()
    parent.addAll(children)
}

/**
 * Does nothing when the stored productId is null or empty; launch returns at once, so the purchase
 * state changes later on an IO thread.
 */
fun BillingManager.verifyStoredPurchase(
    skuDetailList: MutableList<AugmentedSkuDetails>,
    sharePreference: AppDataStore
) {
    var purchaseData = sharePreference.purchaseData
    if (!purchaseData.productId().isNullOrEmpty()) {
        var verified: Boolean
        CoroutineScope(Dispatchers.IO).launch {
            verifyPurchase(
                purchaseData.orderId(),
                purchaseData.productId(),
                purchaseData.purchaseTokens()?.lastOrNull(),
                true
            ).catch {
                // Any exception from the verification flow becomes VERIFY_SKIP_RETRY, which counts
                // as unverified and so clears the stored purchase.
                emit(VerifyResult(VerifyStatus.VERIFY_SKIP_RETRY))
            }.collect {
                try {
                    verified = it.verifyStatus == VerifyStatus.VERIFY_SUCCESS ||
                            it.verifyStatus == VerifyStatus.VERIFY_IGNORE
                    isAppPurchased = verified
                    if (!isAppPurchased()) {
                        savePurchaseData(null, sharePreference)
                        // Re-reading after the reset makes the token passed below come from the
                        // reset data, not the old purchase.
                        purchaseData = sharePreference.purchaseData
                    }
                    // The last stored token is passed as productPremium, which markPremiumProducts
                    // compares with each productId.
                    refreshPurchaseState(
                        skuDetailList,
                        purchaseData.purchaseTokens()?.lastOrNull()
                    )
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }
            }
        }
    }
}

fun BillingManager.updatePremiumState(forcePurchased: Boolean = false) {
    isAppPurchased = if (forcePurchased) false else storage.isAppPurchased
    // postValue lets this run off the main thread; observers get the value on the next main-loop
    // pass.
    appPurchasedLiveData.postValue(isAppPurchased())
}

/**
 * For subscriptions this uses the last pricing phase of the first offer; it returns an empty
 * string when that offer or phase is absent.
 */
fun ProductDetails.getFormattedPrice(): String {
    return if (productType == BillingClient.ProductType.INAPP) {
        oneTimePurchaseOfferDetails?.formattedPrice ?: ""
    } else {
        (subscriptionOfferDetails?.firstOrNull())
            ?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice ?: ""
    }
}

/**
 * Returns the billingPeriod of the first zero-priced phase, e.g. a free phase of P1W gives "P1W";
 * it is empty when no phase is free.
 */
fun ProductDetails.getRecurringPriceText(): String {
    return (subscriptionOfferDetails?.firstOrNull())
        ?.pricingPhases?.pricingPhaseList
        ?.firstOrNull { it.priceAmountMicros == 0L }
        ?.billingPeriod ?: ""
}

fun ProductDetails.getPriceAmount(): Double {
    val priceFormat = NumberFormat.getInstance()
    val currency = Currency.getInstance(getCurrencyCode())
    priceFormat.maximumFractionDigits = currency.defaultFractionDigits
    priceFormat.currency = currency
    // Micros are divided by one million, e.g. 1990000 gives 1.99.
    return getPriceMicros() / 1_000_000.0
}

/**
 * Uses the same offer and phase as getFormattedPrice; it yields 0 when no offer exists, so a
 * missing price reads as free.
 */
fun ProductDetails.getPriceMicros(): Long {
    return if (productType == BillingClient.ProductType.INAPP) {
        oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
    } else {
        (subscriptionOfferDetails?.firstOrNull())?.pricingPhases?.pricingPhaseList?.lastOrNull()?.priceAmountMicros ?: 0L
    }
}

fun ProductDetails.getCurrencyCode(): String {
    return if (productType == BillingClient.ProductType.INAPP) {
        oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
    } else {
        (subscriptionOfferDetails?.firstOrNull())
            ?.pricingPhases?.pricingPhaseList?.lastOrNull()?.priceCurrencyCode ?: ""
    }
}

/**
 * Returns the billingPeriod of the last nonzero phase, e.g. phases [0 for P1W, 4990000 for P1M]
 * give "P1M".
 */
fun ProductDetails.getFreeOfferPriceText(): String {
    return (subscriptionOfferDetails?.firstOrNull())
        ?.pricingPhases?.pricingPhaseList
        ?.lastOrNull{ it.priceAmountMicros != 0L }
        ?.billingPeriod ?:""
}

/**
 * When the offer is missing, null is compared with 0L and the result is false.
 */
fun ProductDetails.isFreeTrial(): Boolean {
    return if (productType ==  BillingClient.ProductType.INAPP) {
        oneTimePurchaseOfferDetails?.priceAmountMicros == 0L
    } else {
        (subscriptionOfferDetails?.firstOrNull())
            ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros == 0L
    }
    }
/**
 * Returns the token of the offer holding the lowest phase price across all offers; a null or empty
 * list gives "". Strict less-than keeps the earlier offer on ties. For example, offer A with
 * phases [0, 4990000] beats offer B with [1990000] because of A's free phase.
 */
fun getCheapestOfferToken(pricingPhaseList: MutableList<ProductDetails.SubscriptionOfferDetails>?): String {
    var bestToken = ""
    var minPriceMicros = Long.MAX_VALUE

    if (pricingPhaseList.isNullOrEmpty()) return bestToken

    for (offer in pricingPhaseList) {
        for (price in offer.pricingPhases.pricingPhaseList) {
            val amount = price.priceAmountMicros / 1000
            if (amount < minPriceMicros) {
                minPriceMicros = amount
                bestToken = offer.offerToken
            }
        }
    }
    return bestToken
}

/**
 * Skips null entries and entries without skuDetails. Each remaining entry gets a fresh purchases
 * list, and localPremium is true only where productId equals productPremium, so null clears it
 * everywhere.
 */
fun BillingManager.markPremiumProducts(
    skuDetails: MutableList<AugmentedSkuDetails>,
    productPremium: String? = null
) {
    Log.d("BillingClientManager", "productPremium $productPremium")

    // Lọc các phần tử không null trước
    val validSkuList = skuDetails.filter { augmentedSkuDetails ->
        !isNull(augmentedSkuDetails) &&
                !isNull(augmentedSkuDetails.skuDetails)

    }

    // Duyệt qua các sản phẩm đã lọc
    for (augmentedSkuDetails in validSkuList) {
        val skuId = augmentedSkuDetails.skuDetails.productId
        augmentedSkuDetails.purchases =
            if (!idSubExtraList.contains(skuId)) getPurchasesForSku(skuId).toMutableList()
            else getExtraPurchasesForSku(skuId).toMutableList()
        augmentedSkuDetails.localPremium = skuId == productPremium
    }
}

fun savePurchaseData(
    augmentedSkuDetails: AugmentedSkuDetails?,
    sharePreference: AppDataStore
) {
    // A null entry stores an empty PurchaseData; verifyStoredPurchase relies on this to clear a
    // failed purchase.
    augmentedSkuDetails?.apply {
        sharePreference.purchaseData =
            createPurchaseData(purchases?.lastOrNull(), augmentedSkuDetails.skuDetails)
    } ?: run {
        sharePreference.purchaseData = PurchaseData()
    }
}

fun BillingManager.refreshPurchaseState(
    skuDetails: MutableList<AugmentedSkuDetails>,
    productPremium: String?
) {
    try {
        markPremiumProducts(skuDetails, productPremium)
        storage.isAppPurchased = isAppPurchased()
        appPurchasedLiveData.postValue(isAppPurchased())
        connectionStateLiveData.apply {
            // The current state object is changed in place and re-posted so observers see
            // LOAD_PURCHASE_SUCCESS; a null value is re-posted as null.
            value?.apply {
                purchaseState = BillingStatus.LOAD_PURCHASE_SUCCESS
            }
            postValue(value)
        }
    } catch (e: Exception) {
        e.fillInStackTrace()
    }
}

/**
 * This is a cold flow that runs on each collect. An id cached under purchaseKey that matches
 * orderId or productId gives VERIFY_SUCCESS without the remote call. A verified purchase caches
 * orderId, or productId when orderId is null, so later checks hit that cache.
 */
fun BillingManager.verifyPurchase(
    orderId: String?,
    productId: String?,
    purchaseToken: String?,
    fromRemote: Boolean
): Flow<VerifyResult> = flow {
    if (!fromRemote) {
        emit(VerifyResult(VerifyStatus.VERIFY_IGNORE))
    }
    if (productId.isNullOrEmpty()) {
        emit(VerifyResult(VerifyStatus.VERIFY_SKIP_RETRY))
        return@flow
    }
    if (purchaseToken.isNullOrEmpty()) {
        emit(VerifyResult(VerifyStatus.VERIFY_SKIP_RETRY))
        return@flow
    }

    val preferences = storage.context.getPreferences()
    val purchaseKey = AppConfig.purchaseKey()
    val cachedId = preferences.getString(purchaseKey, "") ?: ""

    if (cachedId.isNotEmpty() && (cachedId == orderId || cachedId == productId)) {
        emit(VerifyResult(VerifyStatus.VERIFY_SUCCESS))
        // Already verified, skip
        return@flow
    }

    val packageName = context.packageName
    // With no adsHelper the flow ends here, and the collector sees only what was already emitted.
    val verifier = adsHelper ?: return@flow
    val result = verifier.verifyPurchase(packageName, productId, purchaseToken)

    // onSuccess and onFailure are inline, which lets their lambdas call the suspending emit.
    result.onSuccess {
        Log.d("Verify", "✅ Verified: $it")
        storage.storeData(AppConfig.purchaseKey(), orderId ?: productId)
        emit(VerifyResult(VerifyStatus.VERIFY_SUCCESS))
    }

    result.onFailure {
            // An ApiException yields VERIFY_FAIL with a user-facing message. Other failures yield
            // VERIFY_SKIP_RETRY.
            when (it) {
                is ApiException -> {
                    Log.e("AcmeVerify", "❌ API error: ${it.errorBody()?.message()}")
                    emit(
                        VerifyResult(
                            VerifyStatus.VERIFY_FAIL, context.getString(StringResources.string_payment_failed)
                        )
                    )

                }
                else -> {
                    Log.e("AcmeVerify", "Unknown error: ${it.message}")
                    emit(VerifyResult(VerifyStatus.VERIFY_SKIP_RETRY))
                }
            }
        }
}

/**
 * The extension and the top-level function share the JVM signature isGpaOrder(String), so this
 * distinct name avoids a clash.
 */
@JvmName("isGpaOrderOf")
fun String?.isGpaOrder(): Boolean = isGpaOrder(this)

/**
 * The match is case-sensitive, and a null id returns false.
 */
fun isGpaOrder(orderId: String?): Boolean =
    orderId?.contains("GPA") == true
