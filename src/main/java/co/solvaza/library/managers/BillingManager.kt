/*
 * Connects to Play Billing, loads product details and owned purchases, checks them, and publishes
 * the results through LiveData that screens observe. start builds the client and connects.
 * onBillingSetupFinished then calls queryAll, which sends one product-details query and one
 * purchase query per type. Their callbacks merge results into productDetailsList and the purchase
 * lists. Purchases then go through a signature check, the verifyPurchase flow and
 * processAddPurchases before checkPurchasedStatusUpdated decides the premium flag. A single
 * BillingStates object is mutated in place and reposted at each step. start must run first,
 * because billingClient is lateinit and most calls reach it.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.addMissingSkuDetails
import app.analytics.addNewPurchases
import app.analytics.addPurchaseIfAbsent
import app.analytics.getCheapestOfferToken
import app.analytics.getCurrencyCode
import app.analytics.getPriceAmount
import app.analytics.getRecurringPriceText
import app.analytics.isGpaOrder
import app.analytics.markPremiumProducts
import app.analytics.refreshPurchaseState
import app.analytics.savePurchaseData
import app.analytics.updatePremiumState
import app.analytics.verifyPurchase
import app.analytics.verifyStoredPurchase
import app.billing.remote.SubscriptionVerifier
import co.solvaza.library.extension.castOrNull
import co.solvaza.library.extension.getPreferences
import co.solvaza.library.extension.isNetworkConnected
import co.solvaza.library.extension.isNull
import co.solvaza.library.extension.logCustomKey
import co.solvaza.library.extension.logMessage
import co.solvaza.library.extension.recordException2
import co.solvaza.library.extension.reloadJob
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.BillingFlowEvent
import co.solvaza.library.objects.BillingStates
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.DsItemClickEvent
import co.solvaza.library.objects.InAppPurchaseEvent
import co.solvaza.library.objects.PurchaseTracking
import co.solvaza.library.objects.StoredBillingData
import co.solvaza.library.objects.VerifyPurchaseFailEvent
import co.solvaza.library.objects.VerifyResult
import co.solvaza.library.objects.VerifyStatus
import co.solvaza.library.objects.VerifyType
import co.solvaza.library.security.PurchaseVerifier
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.config.maxRetryCount
import app.config.orderIdKey
import app.config.productTokenKey
import app.config.storedDataKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.billing.remote.RemoteConfig
import app.resources.StringResources
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow

/**
 * The instance registers itself as the listener for purchase updates, connection setup, product
 * details and purchase queries, so every client callback comes back into this class. The
 * constructor arguments seed the tracking fields that purchase events carry; restoreStoredData and
 * setTrackingInfo may later overwrite them.
 */
open class BillingManager(
    val context: Context,
    skusList: List<String> = listOf(),
    pageName: String? = null,
    dsName: String? = null,
    dsCondition: String? = null,
    extraInfo: Map<String, String> = mapOf()
) : PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener, PurchasesResponseListener {
    /**
     * Product ids used for every product-details query; updateSkuList only ever appends to it and
     * never removes an id.
     */
    private var skuList: List<String> = skusList
    fun getSkuList(): List<String> = skuList

    private var pageName: String? = pageName
    private var dsName: String? = dsName
    private var dsCondition: String? = dsCondition
    private var trackingExtraInfo: Map<String, String> = extraInfo

    /**
     * Uses the runtime class name, so a subclass logs under its own name rather than
     * BillingManager.
     */
    private val TAG = javaClass.simpleName

    /**
     * Owned purchases whose products are not in idSubExtraList. reloadPurchases, resetAndReload
     * and destroy replace it with a new empty list instead of clearing it, so a list posted
     * earlier keeps its old contents.
     */
    private var purchases: MutableList<Purchase> = mutableListOf()
    /**
     * Owned purchases whose first product id matches idSubExtraList; it is only filled while that
     * list is non-empty.
     */
    private var extraPurchases: MutableList<Purchase> = mutableListOf()
    /**
     * Collects details from both the subs and the inapp responses, because each type is queried
     * separately and both responses add to this same list.
     */
    private var productDetailsList: MutableList<AugmentedSkuDetails> = mutableListOf()
    /**
     * Set by launchBillingFlow and read in onPurchasesUpdated for the price and currency logged
     * with each bought product.
     */
    private var selectedSku: AugmentedSkuDetails? = null

    /**
     * Built with an empty key, so isPurchaseSignatureValid accepts every purchase until start
     * supplies a non-empty public key.
     */
    private var securityValidator: PurchaseVerifier = PurchaseVerifier("")

    // region Retry check client status
    private val retryCount = AtomicInteger(1)
    private val retryBaseDelay: Int = 500
    private val maxRetries = 1
    // endregion

    val storage = AppDataStore(context)

    /**
     * Set after a purchase screen is launched and cleared by any onPurchasesUpdated call; while it
     * is set, launchBillingFlow refuses a second launch and returns false.
     */
    private var isPurchaseInProgress = false
    /**
     * Becomes true once startConnection has been called; together with a lost network it makes
     * connectToPlayBillingService stop connecting instead of trying again.
     */
    private var isServiceConnecting = false

    /**
     * Holds the code given to setupAds; nothing in this class reads it back.
     */
    private var securityKey: String? = null
    /**
     * Read only in onPurchasesUpdated, where it adds the order id to the tracking extras of
     * purchase events.
     */
    var isLegacyMode: Boolean = false
    /**
     * Passed to verifyPurchase for every purchase check; only setupAds changes it.
     */
    var isSecurityEnabled: Boolean = false
        private set
    internal var adsHelper: SubscriptionVerifier? = null
        private set

    /**
     * All list LiveData here are updated with postValue, so they can be set from the background
     * coroutines and client callbacks that do the work.
     */
    val purchasesLiveData = MutableLiveData<List<Purchase>>()
    private val extraPurchasesLiveData = MutableLiveData<List<Purchase>>()

    // Product ids whose purchases are kept apart from the main purchase list
    var idSubExtraList: List<String> = ArrayList()
        private set

    /**
     * The JvmName gives Java callers getIsAppPurchased. The value starts from the stored flag, and
     * checkPurchasedStatusUpdated overwrites it once purchases are known.
     */
    @get:JvmName("getIsAppPurchased")
    var isAppPurchased: Boolean = storage.isAppPurchased

    fun isAppPurchased(): Boolean = isAppPurchased

    val appPurchasedLiveData = MutableLiveData<Boolean>(isAppPurchased)
    /**
     * Holds one BillingStates object; its fields are changed in place and the same instance is
     * posted again, so observers see every change as an update of that object.
     */
    val billingStateLiveData = MutableLiveData<BillingStates>(BillingStates())

    /**
     * Posts VERIFY_START when a check begins, then VERIFY_SUCCESS or VERIFY_FAIL with a message
     * when it ends.
     */
    val purchaseStateLiveData = MutableLiveData<VerifyResult>(VerifyResult())

    val productDetailLiveData = MutableLiveData<List<AugmentedSkuDetails>>()

    // Other names the screens read these under.
    val productDetailsLiveData: MutableLiveData<List<AugmentedSkuDetails>>
        get() = productDetailLiveData

    val connectionStateLiveData: MutableLiveData<BillingStates>
        get() = billingStateLiveData

    val stateFlow: MutableLiveData<BillingStates>
        get() = billingStateLiveData

    /**
     * Created only in start; isClientReady checks isInitialized first so calls made before start
     * do not throw.
     */
    private lateinit var billingClient: BillingClient

    private fun isClientReady(): Boolean {
        return ::billingClient.isInitialized && billingClient.isReady
    }

    /**
     * Calling start again while the client is ready keeps the existing connection and only
     * refreshes the extra list, the key and the premium state.
     */
    fun start(publicKey: String? = null, idSubExtraList: ArrayList<String> = ArrayList()) {
        if (idSubExtraList.isNotEmpty()){
            this.idSubExtraList = idSubExtraList
        }
        Log.d(TAG, "ON_CREATE")
        // Posts a fresh BillingStates object, so connect, product and purchase states start over
        // on every start call.
        billingStateLiveData.postValue(BillingStates())
        if (!isClientReady()) {
            // enablePendingPurchases lets purchases that are not yet paid reach
            // onPurchasesUpdated; setListener(this) routes every purchase update here.
            billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build()
            connectToPlayBillingService()
        }

        // A null or empty key keeps the previous validator, so a key given in an earlier start
        // call remains in use.
        if (!publicKey.isNullOrEmpty()) {
            securityValidator = PurchaseVerifier(publicKey)
        }

        updatePremiumState()
    }

    /**
     * Closes the connection only if the client is ready, empties all lists, posts them, and marks
     * all three states STOP.
     */
    open fun destroy() {
        Log.d(TAG, "ON_DESTROY")
        if (isClientReady()) {
            Log.d(TAG, "BillingClient can only be used once -- closing connection")
            billingClient.endConnection()
        }
        purchases = mutableListOf()
        extraPurchases = mutableListOf()
        productDetailsList = mutableListOf()
        purchasesLiveData.postValue(purchases)
        productDetailLiveData.postValue(productDetailsList)
        // run only executes when a state object exists; the unchanged value is then posted again.
        billingStateLiveData.value?.run {
            connectState = BillingStatus.STOP
            productState = BillingStatus.STOP
            purchaseState = BillingStatus.STOP
        }
        billingStateLiveData.postValue(billingStateLiveData.value)
    }

    /**
     * Each call makes a new scope on the Default dispatcher that is never cancelled; if the client
     * is not ready when the coroutine runs, the block is skipped and nothing retries it.
     */
    private fun launchWhenConnected(client: BillingClient, onConnected: () -> Unit) {
        CoroutineScope(Job() + Dispatchers.Default).launch {
            if (client.isReady) {
                onConnected()
            }
        }
    }

    /**
     * A dropped connection goes through the same delayed retry as a failed setup.
     */
    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
        retryConnection {
            connectToPlayBillingService()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onBillingSetupFinished: $responseCode $debugMessage")

        // connectState follows isReady rather than the response code, and product and purchase
        // states return to STOP until new queries start.
        billingStateLiveData.value?.run {
            connectState =
                if (billingClient.isReady) BillingStatus.CONNECTED else BillingStatus.CONNECT_FAIL
            productState = BillingStatus.STOP
            purchaseState = BillingStatus.STOP
        }
        billingStateLiveData.postValue(billingStateLiveData.value)

        // In Play Billing 0 is OK, so only a successful setup on a ready client starts the
        // queries. The codes -2, 3 and 5 first call updatePremiumState(true) and then schedule a
        // reconnect; every other code only leaves the posted state.
        when (responseCode) {
            0 -> if (billingClient.isReady) queryAll()
            -2, 3 -> {
                updatePremiumState(true)
                retryConnection {
                    connectToPlayBillingService()
                }
            }

            5 -> {
                updatePremiumState(true)
                retryConnection {
                    connectToPlayBillingService()
                }
            }


            else -> {
            }
        }
    }

    /**
     * Returns true only when startConnection was actually called. The LOADING check prevents a
     * second startConnection while one is pending, and an offline device after a first attempt
     * ends in STOP_CONNECT, which retryConnection treats as the signal to stop.
     */
    private fun connectToPlayBillingService(): Boolean {
        try {
            if (billingStateLiveData.value?.connectState == BillingStatus.LOADING) return false
            if (!isNetworkConnected(context) && isServiceConnecting) {
                billingStateLiveData.value?.connectState = BillingStatus.STOP_CONNECT
                billingStateLiveData.postValue(billingStateLiveData.value)
                resetRetryCount()
                return false
            }
            Log.d(TAG, "connectToPlayBillingService")
            // When the client is already ready, no state is posted and false is returned.
            if (!billingClient.isReady) {
                isServiceConnecting = true
                billingClient.startConnection(this)
                billingStateLiveData.value?.connectState = BillingStatus.LOADING
                billingStateLiveData.postValue(billingStateLiveData.value)
                return true
            }
            return false
        } catch (ex: Exception) {
            recordException2(ex)
            return false
        }
    }

    /**
     * Nothing is scheduled once connectState is STOP_CONNECT. getAndIncrement hands each
     * concurrent retry its own attempt number, and an attempt at or past maxRetries sets
     * STOP_CONNECT instead of waiting.
     */
    private fun retryConnection(onRetry: () -> Unit) {
        if (billingStateLiveData.value?.connectState == BillingStatus.STOP_CONNECT) return
        CoroutineScope(Job() + Dispatchers.Default).launch {
            val attempt = retryCount.getAndIncrement()
            if (attempt >= maxRetries) {
                billingStateLiveData.value?.connectState = BillingStatus.STOP_CONNECT
                billingStateLiveData.postValue(billingStateLiveData.value)
                return@launch
            }
            // The wait doubles with each attempt: attempt 1 gives 2^1 * 500 = 1000 ms, and attempt
            // 2 would give 2000 ms.
            val delayTime = 2.0.pow(attempt.toDouble()).toFloat() * retryBaseDelay
            delay(delayTime.toLong())
            onRetry()
            // Every retry that runs also records an exception report after calling onRetry.
            recordException2(RuntimeException("Billing failed to Connect, just ignore!"))
        }
    }

    /**
     * Runs once for each type query, so the second response adds to the details already held from
     * the first instead of replacing them.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        products: List<ProductDetails>
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        if (responseCode == 0) {
            addMissingSkuDetails(this.productDetailsList, products)
            Log.i(
                TAG,
                "onSkuDetailsResponse: code=$responseCode, msg=$debugMessage, count= ${
                    this.productDetailsList.size
                }, new=${products.size}"
            )
            val result = this.productDetailsList
            productDetailLiveData.postValue(result)
            // The product state is LOAD_PRODUCT_FAIL only when the retry counter has reached
            // maxRetryCount and no details are held; otherwise it is success, even when the list
            // is empty. For example, a counter of 0 and an empty list still gives
            // LOAD_PRODUCT_SUCCESS.
            if ((billingStateLiveData.value?.retryCounter?.get()
                    ?: 0) >= maxRetryCount() && result.isEmpty()
            ) {
                billingStateLiveData.value?.productState = BillingStatus.LOAD_PRODUCT_FAIL
            } else {
                billingStateLiveData.value?.productState = BillingStatus.LOAD_PRODUCT_SUCCESS
            }
            billingStateLiveData.postValue(billingStateLiveData.value)
            // Purchases may arrive before product details, so the purchase status is computed
            // again once details are present.
            if (purchases.isNotEmpty()) checkPurchasedStatusUpdated()
        } else {
            Log.wtf(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            billingStateLiveData.value?.productState = BillingStatus.LOAD_PRODUCT_FAIL
            billingStateLiveData.postValue(billingStateLiveData.value)
        }
    }

    /**
     * Receives the result of a purchase screen or any purchase change that the client reports. The
     * in-progress flag is cleared first for every response code, so a failed or cancelled purchase
     * unblocks the next launch.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        isPurchaseInProgress = false
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(
            TAG,
            "onPurchasesUpdated: purchases=${purchases?.size ?: 0}, code=$responseCode, debugMessage=$debugMessage"
        )

        val logBillingEvent: (String, String) -> Unit = { status, message ->
            EventLogger.logEventWithTracking(BillingFlowEvent(status, message))
        }

        when (responseCode) {
            0 -> {
                // Cancels a pending reload job, then restores the tracking fields saved before the
                // purchase screen opened.
                reloadJob?.cancel()
                restoreStoredData()
                val prefs = getPreferences(storage.context)
                val key = productTokenKey()
                // The stored string holds the order id, or the purchase token when there is no
                // order id, of the last handled purchase. A non-empty list whose last order is
                // already contained in it returns early, so a repeated callback for the same order
                // is not verified or logged twice.
                val keyToken = prefs.getString(key, "")?.castOrNull<String>() ?: ""
                val token =
                    purchases?.lastOrNull()?.orderId ?: purchases?.lastOrNull()?.purchaseToken ?: ""

                if (!keyToken.contains(token)) {
                    storage.storeData(
                        key,
                        purchases?.lastOrNull()?.orderId
                            ?: purchases?.lastOrNull()?.purchaseToken
                    )
                } else if (!purchases.isNullOrEmpty()) {
                    return
                }

                // The check runs in a new scope on the Default dispatcher that is not tied to any
                // lifecycle, which is why results are posted rather than set.
                CoroutineScope(Dispatchers.Default).launch {
                    val isValid = isPurchaseSignatureValid(purchases)
                    if (isValid) {
                        purchaseStateLiveData.postValue(
                            VerifyResult(
                                VerifyStatus.VERIFY_START
                            )
                        )
                        // Verification only uses the newest purchase that is not an extra product,
                        // because findNewPurchase searches the list from its end.
                        val lastPurchase = findNewPurchase(purchases)
                        // A throwing flow is turned into VERIFY_SKIP_RETRY. Only VERIFY_FAIL with
                        // a found purchase takes the failure branch, so any other status,
                        // including VERIFY_SKIP_RETRY, follows the success path.
                        verifyPurchase(
                            lastPurchase?.orderId,
                            lastPurchase?.purchaseToken,
                            lastPurchase?.products?.lastOrNull(),
                            isSecurityEnabled
                        ).catch { _ ->
                            emit(
                                VerifyResult(
                                    VerifyStatus.VERIFY_SKIP_RETRY
                                )
                            )
                        }.collect {
                            if (it.verifyStatus == VerifyStatus.VERIFY_FAIL && lastPurchase != null) {
                                Log.d(TAG, "verifyPurchase2: false")
                                val isGpa = lastPurchase.orderId.isGpaOrder()
                                EventLogger.logEventWithTracking(
                                    VerifyPurchaseFailEvent(
                                        VerifyType.VERIFY_BY_API,
                                        isGpa
                                    )
                                )
                                val errorMsg =
                                    "VerifyPurchaseV2 failed, just ignore! ${
                                        Gson().toJson(lastPurchase)
                                    }"
                                recordException2(
                                    RuntimeException(
                                        errorMsg
                                    )
                                )
                                // The message from string resources is what observers of
                                // purchaseStateLiveData show on failure.
                                val errorString =
                                    context.getString(StringResources.string_payment_failed)
                                purchaseStateLiveData.postValue(
                                    VerifyResult(
                                        VerifyStatus.VERIFY_FAIL,
                                        result = errorString
                                    )
                                )
                            } else {
                                purchaseStateLiveData.postValue(
                                    VerifyResult(
                                        VerifyStatus.VERIFY_SUCCESS
                                    )
                                )
                                // Price and currency come from selectedSku, not from each product,
                                // so every product in this callback is logged with the price of
                                // the item that was launched last.
                                purchases?.forEach { purchase ->
                                    purchase.products.forEach { productId ->
                                        val productPrice =
                                            selectedSku?.skuDetails?.getPriceAmount()
                                        val currencyCode =
                                            selectedSku?.skuDetails?.getCurrencyCode()

                                        // Ids that contain dots are logged under their last part,
                                        // for example pro.monthly is logged as monthly; ids
                                        // without dots are logged as they are.
                                        if (productId.contains(".")) {
                                            val components = productId.split(".")
                                            if (components.isNotEmpty()) {
                                                val name = components.last()
                                                EventLogger.logPurchaseEvent(
                                                    PurchaseTracking(
                                                        productId = name,
                                                        orderIdPurchase = purchase.orderId,
                                                        signaturePurchase = purchase.signature,
                                                        purchaseTokenPurchase = purchase.purchaseToken,
                                                        pricePurchase = productPrice,
                                                        currencyPurchase = currencyCode,
                                                        skuPurchase = productId,
                                                        purchaseTimePurchase = purchase.purchaseTime,
                                                        paymentState = it.storeState.name,
                                                        purchaseType = it.loadState.name,
                                                        dsCondition = dsCondition
                                                    ),
                                                    isLifetime(productId)
                                                )
                                            }
                                        } else {
                                            EventLogger.logPurchaseEvent(
                                                PurchaseTracking(
                                                    productId = productId,
                                                    orderIdPurchase = purchase.orderId,
                                                    signaturePurchase = purchase.signature,
                                                    purchaseTokenPurchase = purchase.purchaseToken,
                                                    pricePurchase = productPrice,
                                                    currencyPurchase = currencyCode,
                                                    skuPurchase = productId,
                                                    purchaseTimePurchase = purchase.purchaseTime,
                                                    paymentState = it.storeState.name,
                                                    purchaseType = it.loadState.name,
                                                    dsCondition = dsCondition
                                                ),
                                                isLifetime(productId)
                                            )
                                        }

                                        // Builds the item label from the last dotted part, for
                                        // example pro.monthly becomes android.monthly; ids without
                                        // a dot get an empty label.
                                        val pName = if (productId.contains(".")) {
                                            "android." + productId.split(".").last()
                                        } else {
                                            ""
                                        }

                                        // Adding a map with the same key replaces the earlier
                                        // entry, so trackingExtraInfo keeps only the most recent
                                        // order id under that key.
                                        if (isLegacyMode) {
                                            trackingExtraInfo =
                                                trackingExtraInfo + mapOf(orderIdKey() to (purchase.orderId ?: ""))
                                        }

                                        EventLogger.logEventWithTracking(
                                            InAppPurchaseEvent(
                                                pageName = pageName.orEmpty(),
                                                dsName = dsName.orEmpty(),
                                                itemName = productId,
                                                dsCondition = dsCondition.orEmpty(),
                                                extraInfo = trackingExtraInfo,
                                                itemPurchase = pName,
                                                paymentState = it.storeState.name,
                                                purchaseType = it.loadState.name
                                            )
                                        )

                                        logCustomKey(
                                            key = "purchase_$productId!",
                                            value = "purchase_$productId!,orderID = ${purchase.orderId} || ${
                                                Gson().toJson(
                                                    purchase
                                                )
                                            }"
                                        )
                                    }
                                }
                                // countRetry stays false here, so a purchase made through the
                                // purchase screen does not advance the retry counter.
                                processAddPurchases(purchases)
                            }
                        }
                    } else {
                        // A failed signature check posts VERIFY_FAIL without calling
                        // verifyPurchase, and the purchases are not added to any list.
                        Log.d(TAG, "VerifyPurchase1: false")
                        EventLogger.logEventWithTracking(
                            VerifyPurchaseFailEvent(
                                VerifyType.VERIFY_BY_TOKEN
                            )
                        )
                        recordException2(
                            RuntimeException(
                                "VerifyPurchaseV1 failed, just ignore!: ${
                                    Gson().toJson(purchases?.lastOrNull())
                                }"
                            )
                        )
                        val errorMsg = context.getString(StringResources.string_payment_failed)
                        purchaseStateLiveData.postValue(
                            VerifyResult(
                                VerifyStatus.VERIFY_FAIL,
                                result = errorMsg
                            )
                        )
                    }
                }
            }

            // The remaining codes are only logged as interrupt events; no lists or billing states
            // change.
            1 -> {
                logBillingEvent("interrupt", "USER_CANCELED")
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
            }

            5 -> {
                logBillingEvent("interrupt", "DEVELOPER_ERROR")
                Log.i(TAG, "onPurchasesUpdated: The developer error")
            }

            7 -> {
                logBillingEvent("interrupt", "ITEM_ALREADY_OWNED")
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
            }

            6 -> logBillingEvent("interrupt", "ERROR")

            3 -> logBillingEvent("interrupt", "BILLING_UNAVAILABLE")

            12 -> logBillingEvent("interrupt", "NETWORK_ERROR")

            2 -> logBillingEvent("interrupt", "SERVICE_UNAVAILABLE")
        }
    }

    /**
     * An empty key or a null or empty list counts as valid. Otherwise every purchase must pass, so
     * one bad signature rejects the whole batch.
     */
    private fun isPurchaseSignatureValid(purchases: List<Purchase>?): Boolean {
        if (securityValidator.publicKey.isEmpty()
        ) {
            // Skip when security-key is not supplied
            return true
        }

        return if (purchases != null && purchases.isNotEmpty()) {
            return purchases.all {
                securityValidator.verifyPurchase(it.originalJson, it.signature)
            }
        } else true
    }

    /**
     * Called once for inapp and once for subs. An empty result is passed on as null, so it still
     * reaches processAddPurchases and counts toward the retry counter.
     */
    override fun onQueryPurchasesResponse(result: BillingResult, purchaseLists: List<Purchase>) {
        if (result.responseCode == 0) {
            if (purchaseLists.isNotEmpty()) processPurchases(purchaseLists) else processPurchases(null)
        } else {
            // On a failed query the purchase state becomes LOAD_PURCHASE_FAIL and
            // verifyStoredPurchase works from the stored data and the known details instead.
            billingStateLiveData.value?.purchaseState = BillingStatus.LOAD_PURCHASE_FAIL
            billingStateLiveData.postValue(billingStateLiveData.value)
            verifyStoredPurchase(productDetailsList, storage)
        }
    }

    /**
     * Unlike start, this replaces the list even with an empty one.
     */
    fun updateSubExtraList(subExtra: ArrayList<String>) {
        idSubExtraList = subExtra
    }

    /**
     * Only ids not yet in skuList are appended, and a reload happens only when at least one was
     * added; for example, [a] updated with [a, b] becomes [a, b] and reloads, while an update with
     * [a] does nothing.
     */
    fun updateSkuList(newSkuList: List<String>) {
        var needReload = false
        val skusToAdd = mutableListOf<String>()

        newSkuList.forEach { skuId ->
            if (skuList.none { it == skuId }) {
                skusToAdd.add(skuId)
            }
        }

        if (skusToAdd.isNotEmpty()) {
            skuList += skusToAdd
            needReload = true
        }

        if (needReload) {
            resetAndReload()
        }
        skuList.forEach {
            logMessage("--sku: $it", TAG)
        }
    }

    /**
     * Queries product details first and purchases second; both have their own guards against
     * running twice.
     */
    fun queryAll() {
        if (billingStateLiveData.value?.connectState == BillingStatus.CONNECTED || !isClientReady()
        ) {
            queryProductDetails()
            reloadPurchases()
        }
    }

    /**
     * A LOADING product state or an empty skuList ends the call early, so a second call while
     * details are loading does nothing. Exceptions here are swallowed.
     */
    fun queryProductDetails() {
        try {
            if (billingStateLiveData.value?.connectState == BillingStatus.CONNECTED || !isClientReady()) {
                if (billingStateLiveData.value?.productState == BillingStatus.LOADING ||
                    skuList.isEmpty()
                ) return
                billingStateLiveData.value?.productState = BillingStatus.LOADING
                billingStateLiveData.postValue(billingStateLiveData.value)
                // The same ids are queried under both types, and both responses are merged in
                // onProductDetailsResponse.
                querySkuDetails("subs")
                querySkuDetails("inapp")
            }
        } catch (ex: Exception) {
            ex.fillInStackTrace()
        }
    }

    /**
     * Builds one product entry per non-empty id with the given type and returns when none remain.
     * The query runs in the background through launchWhenConnected.
     */
    private fun querySkuDetails(skuType: String) {
        try {
            if (billingStateLiveData.value?.connectState != BillingStatus.CONNECTED) return
            if (skuList.isEmpty()) return

            val productList = mutableListOf<QueryProductDetailsParams.Product>()
            skuList.forEach {
                if (it.isNotEmpty())
                    productList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(it)
                            .setProductType(skuType)
                            .build()
                    )
            }
            if (productList.isEmpty()) return
            Log.d(TAG, "querySkuDetails: $skuType - ${skuList.joinToString(", ")}")
            val skuDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
            launchWhenConnected(billingClient) {
                billingClient.queryProductDetailsAsync(skuDetailsParams, this@BillingManager)
            }
        } catch (ex: Exception) {
            ex.fillInStackTrace()
        }
    }

    /**
     * The purchase counter is reset to 0 here, so the LOAD_PRODUCT_FAIL decision and the
     * not-purchased decision start counting again from this reload.
     */
    fun reloadPurchases() {
        try {
            if (billingStateLiveData.value?.connectState != BillingStatus.CONNECTED && isClientReady()) return
            if (billingStateLiveData.value?.purchaseState == BillingStatus.LOADING) return
            billingStateLiveData.value?.run {
                purchaseState = BillingStatus.LOADING
                retryCounter?.set(0)
            }
            billingStateLiveData.postValue(billingStateLiveData.value)

            // The lists are emptied before querying, so the two responses rebuild them from
            // nothing, and product details are marked again while no purchases are held.
            purchases = mutableListOf()
            extraPurchases = mutableListOf()
            markPremiumProducts(productDetailsList)
            productDetailLiveData.postValue(productDetailsList)
            queryPurchases("inapp")
            queryPurchases("subs")
        } catch (ex: Exception) {
            ex.fillInStackTrace()
        }
    }

    /**
     * Sends the query only while connectState is CONNECTED; the answer arrives in
     * onQueryPurchasesResponse.
     */
    private fun queryPurchases(h: String) {
        if (billingStateLiveData.value?.connectState != BillingStatus.CONNECTED) return
        Log.d(TAG, "queryPurchases: $h")
        launchWhenConnected(billingClient) {
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(h).build(),
                this@BillingManager
            )
        }
    }

    /**
     * Sets the counter back to its first value, so a later retry waits the shortest delay again.
     */
    private fun resetRetryCount() {
        retryCount.set(1)
    }

    /**
     * Empties all lists, posts them so observers see the cleared state, and then runs queryAll.
     */
    fun resetAndReload() {
        extraPurchases = mutableListOf()
        purchases = mutableListOf()
        productDetailsList = mutableListOf()
        purchasesLiveData.postValue(purchases)
        extraPurchasesLiveData.postValue(extraPurchases)
        productDetailLiveData.postValue(productDetailsList)
        queryAll()
    }

    /**
     * Runs only when dsCondition is set. Each saved field replaces the current one only if it is
     * not null, and a missing or unreadable value leaves everything unchanged.
     */
    private fun restoreStoredData() {
        if (!dsCondition.isNullOrEmpty()) {
            try {
                val prefs = getPreferences(storage.context)
                val key = storedDataKey()
                val json = prefs.getString(key, "")?.castOrNull<String>() ?: ""
                if (json.isEmpty()) return

                val type = object : TypeToken<StoredBillingData>() {}.type
                val data: StoredBillingData = Gson().fromJson(json, type)

                pageName = data.pageName ?: pageName
                dsName = data.dsName ?: dsName
                dsCondition = data.dsCondition ?: dsCondition
                trackingExtraInfo = data.trackingExtraInfo ?: trackingExtraInfo
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Consumes the purchase, so it needs start to have built the client. On response code 0 the
     * purchase is removed by token from both lists and the lists are posted; the returned LiveData
     * then receives true, and false for any other code.
     */
    fun checkPurchaseState(purchase: Purchase): LiveData<Boolean> {
        return MutableLiveData<Boolean>().also { liveData ->
            val params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClient.consumeAsync(params) { billingResult, _ ->
                val result = billingResult.responseCode == 0
                if (result) {
                    purchases = purchases.filterTo(mutableListOf()) {
                        it.purchaseToken != purchase.purchaseToken
                    }
                    purchasesLiveData.postValue(purchases)
                    extraPurchases = extraPurchases.filterTo(mutableListOf()) {
                        it.purchaseToken != purchase.purchaseToken
                    }
                    extraPurchasesLiveData.postValue(extraPurchases)
                    markPremiumProducts(productDetailsList)
                }
                liveData.postValue(result)
            }
        }
    }
    /**
     * Returns false only when a purchase is already in progress; otherwise it returns true
     * whatever the launch result was.
     */
    fun launchBillingFlow(
        app: Activity,
        sku: AugmentedSkuDetails,
        oldSku: String?
    ): Boolean {
        if (isPurchaseInProgress) return false

        var updateParams: BillingFlowParams.SubscriptionUpdateParams? = null
        // A replacement of the old subscription is requested only when the new product is a subs
        // item, the old id differs, and a purchase for the old id is in the main list.
        if (oldSku != null && oldSku != sku.skuDetails.productId && sku.skuDetails.productType == "subs"
        ) {
            val oldSkuPurchase =
                getPurchasesForSku(oldSku).firstOrNull()
            if (oldSkuPurchase != null) {
                updateParams =
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldSkuPurchase.purchaseToken)
                        .setSubscriptionReplacementMode(2)
                        .build()
            }
        }
        // The offer token is set only when the product has subscription offers, which a one-time
        // product does not have.
        val offerToken = getCheapestOfferToken(sku.skuDetails.subscriptionOfferDetails)
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(sku.skuDetails)
                        .apply {
                            if (sku.skuDetails.subscriptionOfferDetails != null) setOfferToken(offerToken)
                        }.build()
                )
            )
            .apply { if (updateParams != null) setSubscriptionUpdateParams(updateParams).setIsOfferPersonalized(true) }
            .build()

        launchBillingFlow(app, billingFlowParams)
        postErrorEvent(sku)
        selectedSku = sku


        // Stores the recurring price text under the product id, and then saves the tracking fields
        // before the purchase screen shows.
        val priceText =
            sku.skuDetails.getRecurringPriceText().filter { it.toString().isNotEmpty() }.toString()
        storage.storeData(sku.skuDetails.productId, priceText)
        saveData()
        isPurchaseInProgress = true
        return true
    }

    /**
     * Logs an error when the client is not ready but still calls launchBillingFlow, and returns
     * the response code, which the public overload ignores.
     */
    private fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        if (!billingClient.isReady) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready")
        }

        val billingResult = billingClient.launchBillingFlow(activity, params)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        if (responseCode == 0)
            EventLogger.logEventWithTracking(
                BillingFlowEvent(
                    "launching_success",
                    "none"
                )
            )
        else
            EventLogger.logEventWithTracking(
                BillingFlowEvent(
                    "launching_error",
                    debugMessage
                )
            )

        Log.d(TAG, "launchBillingFlow: BillingResponse $responseCode $debugMessage")
        return responseCode
    }

    /**
     * Writes the tracking fields as JSON under storedDataKey; restoreStoredData reads them back
     * when a purchase succeeds.
     */
    private fun saveData() {
        if (dsCondition.isNullOrEmpty()) {
            val data = StoredBillingData(
                pageName, dsName, dsCondition,
                trackingExtraInfo
            )
            storage.storeData(storedDataKey(), Gson().toJson(data))
        }
    }

    /**
     * Handles purchases returned by the purchase queries. countRetry is true, so every successful
     * response, empty ones included, advances the counter that checkPurchasedStatusUpdated
     * compares with maxRetryCount.
     */
    private fun processPurchases(newPurchases: List<Purchase>?) {
        Log.d(TAG, "processPurchases: ${newPurchases?.size} purchase(s)")
        CoroutineScope(Dispatchers.Default).launch {
            val isValid = isPurchaseSignatureValid(newPurchases)
            if (isValid) {
                // With a null list, findNewPurchase gives null and the check takes the success
                // path, so an empty query still reaches processAddPurchases.
                val lastPurchase = findNewPurchase(newPurchases)
                purchaseStateLiveData.postValue(
                    VerifyResult(
                        VerifyStatus.VERIFY_START
                    )
                )

                verifyPurchase(
                    lastPurchase?.orderId,
                    lastPurchase?.purchaseToken,
                    lastPurchase?.products?.lastOrNull(),
                    isSecurityEnabled
                ).catch { _ ->
                    emit(
                        VerifyResult(
                            VerifyStatus.VERIFY_SKIP_RETRY
                        )
                    )
                }.collect {
                    try {
                        if (it.verifyStatus == VerifyStatus.VERIFY_FAIL && !newPurchases.isNullOrEmpty()) {
                            Log.d(TAG, "verifyPurchase2: false")
                            val isGpa = lastPurchase?.orderId.isGpaOrder()
                            EventLogger.logEventWithTracking(
                                VerifyPurchaseFailEvent(
                                    VerifyType.VERIFY_BY_API,
                                    isGpa
                                )
                            )
                            val errorMsg =
                                "VerifyPurchaseV2 failed, just ignore! ${Gson().toJson(lastPurchase)}"
                            recordException2(
                                RuntimeException(
                                    errorMsg
                                )
                            )
                            val errorString =
                                context.getString(StringResources.string_payment_failed)
                            purchaseStateLiveData.postValue(
                                VerifyResult(
                                    VerifyStatus.VERIFY_FAIL,
                                    result = errorString
                                )
                            )
                        } else {
                            purchaseStateLiveData.postValue(
                                VerifyResult(
                                    VerifyStatus.VERIFY_SUCCESS
                                )
                            )
                            processAddPurchases(newPurchases, countRetry = true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            } else {
                // Unlike the purchase-screen path, a failed signature check here only logs and
                // records; purchaseStateLiveData is not changed.
                Log.d(TAG, "verifyPurchase1: false")
                EventLogger.logEventWithTracking(
                    VerifyPurchaseFailEvent(
                        VerifyType.VERIFY_BY_TOKEN
                    )
                )
                recordException2(
                    RuntimeException(
                        "VerifyPurchaseV1 failed, just ignore!: ${
                            Gson().toJson(newPurchases?.lastOrNull())
                        }"
                    )
                )
            }
        }
    }

    /**
     * Acknowledges every purchase not yet acknowledged, then sorts each purchase into the main or
     * the extra list. When there is no extra id list, the extra list is cleared and all purchases
     * go to the main list.
     */
    private fun processAddPurchases(newPurchases: List<Purchase>?, countRetry: Boolean = false) {
        try {
            Log.d(TAG, "processAddPurchases: ${newPurchases?.size} purchase(s)")
            newPurchases?.let {
                logAcknowledgementStatus(it)
                it.filterNot { purchase -> purchase.isAcknowledged }
                    .forEach { purchase -> acknowledgePurchase(purchase.purchaseToken) }
            }
            if (idSubExtraList.isNotEmpty()) {
                // Purchases of the extra product ids go to their own list
                newPurchases?.forEach { purchase ->
                    if (purchase.products.firstOrNull { it in idSubExtraList } == null) {
                        addPurchaseIfAbsent(purchases, purchase)
                    } else {
                        addPurchaseIfAbsent(extraPurchases, purchase)
                    }
                }
            } else {
                extraPurchases.clear()
                addNewPurchases(purchases, newPurchases)
            }
            // Details are marked after the lists change, and everything is posted before the
            // premium status is decided.
            markPremiumProducts(productDetailsList)

            purchasesLiveData.postValue(purchases)
            extraPurchasesLiveData.postValue(extraPurchases)
            productDetailLiveData.postValue(productDetailsList)
            checkPurchasedStatusUpdated(countRetry)
        } catch (ex: Exception) {
            ex.printStackTrace()
            recordException2(RuntimeException(ex.message))
        }
    }

    private fun logAcknowledgementStatus(purchases: List<Purchase>) {
        val (acknowledgedPurchases, unacknowledgedPurchases) = purchases.partition { it.isAcknowledged }
        Log.d(
            TAG,
            "logAcknowledgementStatus: acknowledged=${acknowledgedPurchases.size} unacknowledged=${unacknowledgedPurchases.size}"
        )
    }

    /**
     * Fire and forget: the result is only logged, and the purchase stays in the list whether or
     * not acknowledgement succeeds.
     */
    private fun acknowledgePurchase(purchaseToken: String) {
        Log.d(TAG, "acknowledgePurchase")
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient.acknowledgePurchase(params) { billingResult ->
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            Log.d(TAG, "acknowledgePurchase: $responseCode $debugMessage")
        }
    }

    /**
     * Any purchase makes the app purchased at once. An empty list clears the flag only after the
     * counter reaches maxRetryCount: if that limit were 2, the inapp and subs responses after a
     * reload would each add 1, and the flag would clear once both came back empty.
     */
    private fun checkPurchasedStatusUpdated(countRetry: Boolean = false) {
        try {
            if (countRetry) {
                val counter = billingStateLiveData.value?.retryCounter
                counter?.incrementAndGet()
            }

            val hasPurchases = purchases.isNotEmpty()
            // Picks the last product-details entry that has purchases attached; it is saved
            // together with the purchased state.
            val lastPurchaseDetails = productDetailsList.findLast { !it.purchases.isNullOrEmpty() }

            if (hasPurchases) {
                isAppPurchased = true
                savePurchaseData(lastPurchaseDetails, storage)
                refreshPurchaseState(productDetailsList, null)
            } else {
                val retryCount = billingStateLiveData.value?.retryCounter?.get() ?: 0
                if (retryCount >= maxRetryCount()) {
                    isAppPurchased = false
                    savePurchaseData(null, storage)
                    refreshPurchaseState(productDetailsList, null)
                }
            }
        } catch (ex: Exception) {
            ex.fillInStackTrace()
        }
    }

    /**
     * Walks the list from its end and returns the first purchase whose last product id is not an
     * extra id; for example, [main, extra] gives main. A null list, or a list of only extra
     * purchases, gives null.
     */
    private fun findNewPurchase(purchases: List<Purchase>?): Purchase? {
        if (purchases == null) return null
        for (purchase in purchases.reversed()) {
            val lastProductID = purchase.products.lastOrNull()

            if (lastProductID !in idSubExtraList) {
                return purchase
            }
        }

        return null
    }

    /**
     * Searches only the main list; purchases of extra ids are found through
     * getExtraPurchasesForSku.
     */
    fun getPurchasesForSku(sku: String) =
        purchases.filter { !it.isNull() && !it.products.isNull() && it.products.contains(sku) }

    fun getExtraPurchasesForSku(sku: String) =
        extraPurchases.filter { !it.isNull() && !it.products.isNull() && it.products.contains(sku) }

    /**
     * Without a product id the intent opens the general subscription page; with one it also names
     * the product and this app's package. FLAG_ACTIVITY_NEW_TASK lets it be started from a
     * non-Activity context.
     */
    fun buildSubscriptionManagementIntent(skuID: String?): Intent {
        val appPackage = context.packageName
        val uri = if (skuID.isNullOrEmpty()) {
            "https://play.google.com/store/account/subscriptions"
        } else {
            "https://play.google.com/store/account/subscriptions?sku=$skuID&package=$appPackage"
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        return intent
    }

    /**
     * Without loaded details an id counts as lifetime if it is an extra id or contains lifetime in
     * any letter case, for example Pro_Lifetime. With details, a listed id counts as lifetime only
     * when its type is inapp, and an unlisted id gives false.
     */
    fun isLifetime(productID: String?): Boolean {
        try {
            if (productDetailsList.isEmpty()) {
                return productID in idSubExtraList || productID?.lowercase(Locale.ROOT)
                    ?.contains("lifetime") == true
            } else {
                productDetailsList.forEach {
                    if (it.skuDetails.productId == productID) {
                        return it.skuDetails.productType == "inapp"
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("isLifetime", e.message ?: "isLifetime Crash")
        }
        return false
    }

    /**
     * Called after every launch; a missing product name or dsCondition is replaced by error_event
     * so the event is always sent.
     */
    private fun postErrorEvent(sku: AugmentedSkuDetails?) {
        val name = sku?.skuDetails?.name ?: "error_event"
        val dsCondition = this.dsCondition ?: "error_event"
        val trackingExtraInfo = this.trackingExtraInfo

        val event = DsItemClickEvent(name, dsCondition, trackingExtraInfo)
        logMessage(event.toString(), TAG)
        EventLogger.logEventWithTracking(event)
    }

    /**
     * Overwrites the four tracking fields, including with empty strings, and then saves them; flag
     * and connectionStatus are not used.
     */
    fun setTrackingInfo(
        pageName: String,
        dsName: String,
        flag: Boolean,
        dsCondition: String,
        connectionStatus: String,
        trackingExtraInfo: Map<String, String>
    ) {
        this.pageName = pageName
        this.dsName = dsName
        this.dsCondition = dsCondition
        this.trackingExtraInfo = trackingExtraInfo
        saveData()
    }

    /**
     * Each call replaces the verifier and the security flag, so later verifyPurchase calls use the
     * values from the latest call.
     */
    fun setupAds(isSecurity: Boolean, purchaseCode: String?) {
        isSecurityEnabled = isSecurity
        securityKey = purchaseCode
        adsHelper = SubscriptionVerifier(context, RemoteConfig(purchaseCode ?: ""))
    }

}
