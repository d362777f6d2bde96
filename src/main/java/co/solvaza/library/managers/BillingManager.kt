package co.solvaza.library.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.D_2
import androidx.lifecycle.G_2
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
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.a_2
import com.android.billingclient.api.c_2
import com.android.billingclient.api.e_2
import com.android.billingclient.api.f_2
import com.android.billingclient.api.g_2
import com.android.billingclient.api.h_2
import com.android.billingclient.api.l_2
import com.android.billingclient.api.m_2
import com.android.billingclient.api.o_2
import com.android.billingclient.api.p_2
import com.android.billingclient.api.q_2
import com.android.billingclient.api.s_2
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.maxRetryCount
import config.orderIdKey
import config.productTokenKey
import config.storedDataKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfig
import app.resources.StringResources
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow

open class BillingManager(
    val context: Context,
    skusList: List<String> = listOf(),
    pageName: String? = null,
    dsName: String? = null,
    dsCondition: String? = null,
    extraInfo: Map<String, String> = mapOf()
) : p_2, e_2, o_2, m_2 {
    private var skuList: List<String> = skusList
    fun getSkuList(): List<String> = skuList

    private var pageName: String? = pageName
    private var dsName: String? = dsName
    private var dsCondition: String? = dsCondition
    private var trackingExtraInfo: Map<String, String?> = extraInfo

    private val TAG = javaClass.simpleName

    private var purchases: MutableList<Purchase> = mutableListOf()
    private var extraPurchases: MutableList<Purchase> = mutableListOf()
    private var productDetailsList: MutableList<AugmentedSkuDetails> = mutableListOf()
    private var selectedSku: AugmentedSkuDetails? = null

    private var securityValidator: PurchaseVerifier = PurchaseVerifier("")

    // region Retry check client status
    private val retryCount = AtomicInteger(1)
    private val retryBaseDelay: Int = 500
    private val maxRetries = 1
    // endregion

    val storage = AppDataStore(context)

    private var isPurchaseInProgress = false
    private var isServiceConnecting = false

    private var securityKey: String? = null
    var isLegacyMode: Boolean = false
    var isSecurityEnabled: Boolean = false
        private set
    var adsHelper: SubscriptionVerifier? = null
        private set

    val purchasesLiveData = G_2<List<Purchase>>()
    private val extraPurchasesLiveData = G_2<List<Purchase>>()

    // Product ids whose purchases are kept apart from the main purchase list
    var idSubExtraList: List<String> = ArrayList()
        private set

    var isAppPurchased: Boolean = storage.isAppPurchased()

    val appPurchasedLiveData = G_2<Boolean>(isAppPurchased)
    val billingStateLiveData = G_2<BillingStates>(BillingStates())

    val purchaseStateLiveData = G_2<VerifyResult>(VerifyResult())

    val productDetailLiveData = G_2<List<AugmentedSkuDetails>>()

    private lateinit var billingClient: c_2

    private fun isClientReady(): Boolean {
        return ::billingClient.isInitialized && billingClient.d()
    }

    fun start(publicKey: String? = null, idSubExtraList: ArrayList<String> = ArrayList()) {
        if (idSubExtraList.isNotEmpty()){
            this.idSubExtraList = idSubExtraList
        }
        Log.d(TAG, "ON_CREATE")
        billingStateLiveData.q(BillingStates())
        if (!isClientReady()) {
            billingClient = c_2.f(context)
                .d(this)
                .b()
                .a()
            connectToPlayBillingService()
        }

        if (!publicKey.isNullOrEmpty()) {
            securityValidator = PurchaseVerifier(publicKey)
        }

        updatePremiumState()
    }

    open fun destroy() {
        Log.d(TAG, "ON_DESTROY")
        if (isClientReady()) {
            Log.d(TAG, "BillingClient can only be used once -- closing connection")
            billingClient.c()
        }
        purchases = mutableListOf()
        extraPurchases = mutableListOf()
        productDetailsList = mutableListOf()
        purchasesLiveData.q(purchases)
        productDetailLiveData.q(productDetailsList)
        billingStateLiveData.h()?.run {
            connectState = BillingStatus.STOP
            productState = BillingStatus.STOP
            purchaseState = BillingStatus.STOP
        }
        billingStateLiveData.q(billingStateLiveData.h())
    }

    private fun launchWhenConnected(client: c_2, onConnected: () -> Unit) {
        CoroutineScope(Job() + Dispatchers.Default).launch {
            if (client.d()) {
                onConnected()
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
        retryConnection {
            connectToPlayBillingService()
        }
    }

    override fun onBillingSetupFinished(billingResult: g_2) {
        val responseCode = billingResult.b()
        val debugMessage = billingResult.a()
        Log.d(TAG, "onBillingSetupFinished: $responseCode $debugMessage")

        billingStateLiveData.h()?.run {
            connectState =
                if (billingClient.d()) BillingStatus.CONNECTED else BillingStatus.CONNECT_FAIL
            productState = BillingStatus.STOP
            purchaseState = BillingStatus.STOP
        }
        billingStateLiveData.q(billingStateLiveData.h())

        when (responseCode) {
            0 -> if (billingClient.d()) queryAll()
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

    private fun connectToPlayBillingService(): Boolean {
        try {
            if (billingStateLiveData.h()?.connectState == BillingStatus.LOADING) return false
            if (!isNetworkConnected(context) && isServiceConnecting) {
                billingStateLiveData.h()?.connectState = BillingStatus.STOP_CONNECT
                billingStateLiveData.q(billingStateLiveData.h())
                resetRetryCount()
                return false
            }
            Log.d(TAG, "connectToPlayBillingService")
            if (!billingClient.d()) {
                isServiceConnecting = true
                billingClient.j(this)
                billingStateLiveData.h()?.connectState = BillingStatus.LOADING
                billingStateLiveData.q(billingStateLiveData.h())
                return true
            }
            return false
        } catch (ex: Exception) {
            recordException2(ex)
            return false
        }
    }

    private fun retryConnection(onRetry: () -> Unit) {
        if (billingStateLiveData.h()?.connectState == BillingStatus.STOP_CONNECT) return
        CoroutineScope(Job() + Dispatchers.Default).launch {
            val attempt = retryCount.getAndIncrement()
            if (attempt >= maxRetries) {
                billingStateLiveData.h()?.connectState = BillingStatus.STOP_CONNECT
                billingStateLiveData.q(billingStateLiveData.h())
                return@launch
            }
            val delayTime = 2.0.pow(attempt.toDouble()).toFloat() * retryBaseDelay
            delay(delayTime.toLong())
            onRetry()
            recordException2(RuntimeException("Billing failed to Connect, just ignore!"))
        }
    }

    override fun onProductDetailsResponse(
        billingResult: g_2,
        products: List<l_2>
    ) {
        val responseCode = billingResult.b()
        val debugMessage = billingResult.a()
        if (responseCode == 0) {
            addMissingSkuDetails(this, this.productDetailsList, products)
            Log.i(
                TAG,
                "onSkuDetailsResponse: code=$responseCode, msg=$debugMessage, count= ${
                    this.productDetailsList.size
                }, new=${products.size}"
            )
            val result = this.productDetailsList
            productDetailLiveData.q(result)
            if ((billingStateLiveData.h()?.retryCounter?.get()
                    ?: 0) >= maxRetryCount() && result.isEmpty()
            ) {
                billingStateLiveData.h()?.productState = BillingStatus.LOAD_PRODUCT_FAIL
            } else {
                billingStateLiveData.h()?.productState = BillingStatus.LOAD_PRODUCT_SUCCESS
            }
            billingStateLiveData.q(billingStateLiveData.h())
            if (purchases.isNotEmpty()) checkPurchasedStatusUpdated()
        } else {
            Log.wtf(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            billingStateLiveData.h()?.productState = BillingStatus.LOAD_PRODUCT_FAIL
            billingStateLiveData.q(billingStateLiveData.h())
        }
    }

    override fun onPurchasesUpdated(billingResult: g_2, purchases: List<Purchase>?) {
        isPurchaseInProgress = false
        val responseCode = billingResult.b()
        val debugMessage = billingResult.a()
        Log.d(
            TAG,
            "onPurchasesUpdated: purchases=${purchases?.size ?: 0}, code=$responseCode, debugMessage=$debugMessage"
        )

        val logBillingEvent: (String, String) -> Unit = { status, message ->
            EventLogger.logEventWithTracking(BillingFlowEvent(status, message))
        }

        when (responseCode) {
            0 -> {
                reloadJob?.cancel()
                restoreStoredData()
                val prefs = getPreferences(storage.context)
                val key = productTokenKey()
                val keyToken = prefs.getString(key, "")?.castOrNull<String>() ?: ""
                val token =
                    purchases?.lastOrNull()?.a() ?: purchases?.lastOrNull()?.g() ?: ""

                if (!keyToken.contains(token)) {
                    storage.storeData(
                        key,
                        purchases?.lastOrNull()?.a()
                            ?: purchases?.lastOrNull()?.g()
                    )
                } else if (!purchases.isNullOrEmpty()) {
                    return
                }

                CoroutineScope(Dispatchers.Default).launch {
                    val isValid = isPurchaseSignatureValid(purchases)
                    if (isValid) {
                        purchaseStateLiveData.q(
                            VerifyResult(
                                VerifyStatus.VERIFY_START
                            )
                        )
                        val lastPurchase = findNewPurchase(purchases)
                        verifyPurchase(
                            this@BillingManager,
                            lastPurchase?.a(),
                            lastPurchase?.g(),
                            lastPurchase?.d()?.lastOrNull(),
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
                                val isGpa = lastPurchase.a().isGpaOrder()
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
                                val errorString =
                                    context.getString(StringResources.string_payment_failed)
                                purchaseStateLiveData.q(
                                    VerifyResult(
                                        VerifyStatus.VERIFY_FAIL,
                                        errorMsg = errorString
                                    )
                                )
                            } else {
                                purchaseStateLiveData.q(
                                    VerifyResult(
                                        VerifyStatus.VERIFY_SUCCESS
                                    )
                                )
                                purchases?.forEach { purchase ->
                                    purchase.d().forEach { productId ->
                                        val productPrice =
                                            selectedSku?.skuDetails?.getPriceAmount()
                                        val currencyCode =
                                            selectedSku?.skuDetails?.getCurrencyCode()

                                        if (productId.contains(".")) {
                                            val components = productId.split(".")
                                            if (components.isNotEmpty()) {
                                                val name = components.last()
                                                EventLogger.logPurchaseEvent(
                                                    PurchaseTracking(
                                                        productID = name,
                                                        orderId = purchase.a(),
                                                        signature = purchase.i(),
                                                        purchaseToken = purchase.g(),
                                                        priceValue = productPrice,
                                                        currencyValue = currencyCode,
                                                        sku = productId,
                                                        purchaseTime = purchase.f(),
                                                        verifyStatus = it.storeState.name,
                                                        loadingMsg = it.loadStatus.name,
                                                        dsCondition = dsCondition
                                                    ),
                                                    isLifetime(productId)
                                                )
                                            }
                                        } else {
                                            EventLogger.logPurchaseEvent(
                                                PurchaseTracking(
                                                    productID = productId,
                                                    orderId = purchase.a(),
                                                    signature = purchase.i(),
                                                    purchaseToken = purchase.g(),
                                                    priceValue = productPrice,
                                                    currencyValue = currencyCode,
                                                    sku = productId,
                                                    purchaseTime = purchase.f(),
                                                    verifyStatus = it.storeState.name,
                                                    loadingMsg = it.loadStatus.name,
                                                    dsCondition = dsCondition
                                                ),
                                                isLifetime(productId)
                                            )
                                        }

                                        val pName = if (productId.contains(".")) {
                                            "android." + productId.split(".").last()
                                        } else {
                                            ""
                                        }

                                        if (isLegacyMode) {
                                            trackingExtraInfo =
                                                trackingExtraInfo + mapOf(orderIdKey() to (purchase.a() ?: ""))
                                        }

                                        EventLogger.logEventWithTracking(
                                            InAppPurchaseEvent(
                                                screenName = pageName.orEmpty(),
                                                source = dsName.orEmpty(),
                                                productID = productId,
                                                dsCondition = dsCondition.orEmpty(),
                                                extraInfo = trackingExtraInfo,
                                                paymentMethod = pName,
                                                verifyStatus = it.storeState.name,
                                                loadingMsg = it.loadStatus.name
                                            )
                                        )

                                        logCustomKey(
                                            key = "purchase_$productId!",
                                            value = "purchase_$productId!,orderID = ${purchase.a()} || ${
                                                Gson().toJson(
                                                    purchase
                                                )
                                            }"
                                        )
                                    }
                                }
                                processAddPurchases(purchases)
                            }
                        }
                    } else {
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
                        purchaseStateLiveData.q(
                            VerifyResult(
                                VerifyStatus.VERIFY_FAIL,
                                errorMsg = errorMsg
                            )
                        )
                    }
                }
            }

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

    private fun isPurchaseSignatureValid(purchases: List<Purchase>?): Boolean {
        if (securityValidator.key.isEmpty()
        ) {
            // Skip when security-key is not supplied
            return true
        }

        return if (purchases != null && purchases.isNotEmpty()) {
            return purchases.all {
                securityValidator.verifyPurchase(it.b(), it.i())
            }
        } else true
    }

    override fun onQueryPurchasesResponse(result: g_2, purchaseLists: List<Purchase>) {
        if (result.b() == 0) {
            if (purchaseLists.isNotEmpty()) processPurchases(purchaseLists) else processPurchases(null)
        } else {
            billingStateLiveData.h()?.purchaseState = BillingStatus.LOAD_PURCHASE_FAIL
            billingStateLiveData.q(billingStateLiveData.h())
            verifyStoredPurchase(this, productDetailsList, storage)
        }
    }

    fun updateSubExtraList(subExtra: ArrayList<String>) {
        idSubExtraList = subExtra
    }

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

    fun queryAll() {
        if (billingStateLiveData.h()?.connectState == BillingStatus.CONNECTED || !isClientReady()
        ) {
            queryProductDetails()
            reloadPurchases()
        }
    }

    fun queryProductDetails() {
        try {
            if (billingStateLiveData.h()?.connectState == BillingStatus.CONNECTED || !isClientReady()) {
                if (billingStateLiveData.h()?.productState == BillingStatus.LOADING ||
                    skuList.isEmpty()
                ) return
                billingStateLiveData.h()?.productState = BillingStatus.LOADING
                billingStateLiveData.q(billingStateLiveData.h())
                querySkuDetails("subs")
                querySkuDetails("inapp")
            }
        } catch (ex: Exception) {
            ex.fillInStackTrace()
        }
    }

    private fun querySkuDetails(skuType: String) {
        try {
            if (billingStateLiveData.h()?.connectState != BillingStatus.CONNECTED) return
            if (skuList.isEmpty()) return

            val productList = mutableListOf<q_2.b_2>()
            skuList.forEach {
                if (it.isNotEmpty())
                    productList.add(
                        q_2.b_2.a()
                            .b(it)
                            .c(skuType)
                            .a()
                    )
            }
            if (productList.isEmpty()) return
            Log.d(TAG, "querySkuDetails: $skuType - ${skuList.joinToString(", ")}")
            val skuDetailsParams = q_2.a().b(productList).a()
            launchWhenConnected(billingClient) {
                billingClient.g(skuDetailsParams, this@BillingManager)
            }
        } catch (ex: Exception) {
            ex.fillInStackTrace()
        }
    }

    fun reloadPurchases() {
        try {
            if (billingStateLiveData.h()?.connectState != BillingStatus.CONNECTED && isClientReady()) return
            if (billingStateLiveData.h()?.purchaseState == BillingStatus.LOADING) return
            billingStateLiveData.h()?.run {
                purchaseState = BillingStatus.LOADING
                retryCounter?.set(0)
            }
            billingStateLiveData.q(billingStateLiveData.h())

            purchases = mutableListOf()
            extraPurchases = mutableListOf()
            markPremiumProducts(productDetailsList)
            productDetailLiveData.q(productDetailsList)
            queryPurchases("inapp")
            queryPurchases("subs")
        } catch (ex: Exception) {
            ex.fillInStackTrace()
        }
    }

    private fun queryPurchases(h: String) {
        if (billingStateLiveData.h()?.connectState != BillingStatus.CONNECTED) return
        Log.d(TAG, "queryPurchases: $h")
        launchWhenConnected(billingClient) {
            billingClient.i(
                s_2.a()
                    .b(h).a(),
                this@BillingManager
            )
        }
    }

    private fun resetRetryCount() {
        retryCount.set(1)
    }

    fun resetAndReload() {
        extraPurchases = mutableListOf()
        purchases = mutableListOf()
        productDetailsList = mutableListOf()
        purchasesLiveData.q(purchases)
        extraPurchasesLiveData.q(extraPurchases)
        productDetailLiveData.q(productDetailsList)
        queryAll()
    }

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

    fun checkPurchaseState(purchase: Purchase): D_2<Boolean> {
        return G_2<Boolean>().also { liveData ->
            val params = h_2.b()
                .b(purchase.g())
                .a()

            billingClient.b(params) { billingResult, _ ->
                val result = billingResult.b() == 0
                if (result) {
                    purchases = purchases.filterTo(mutableListOf()) {
                        it.g() != purchase.g()
                    }
                    purchasesLiveData.q(purchases)
                    extraPurchases = extraPurchases.filterTo(mutableListOf()) {
                        it.g() != purchase.g()
                    }
                    extraPurchasesLiveData.q(extraPurchases)
                    markPremiumProducts(productDetailsList)
                }
                liveData.q(result)
            }
        }
    }
    fun launchBillingFlow(
        app: Activity,
        sku: AugmentedSkuDetails,
        oldSku: String?
    ): Boolean {
        if (isPurchaseInProgress) return false

        var updateParams: f_2.c_2? = null
        if (oldSku != null && oldSku != sku.skuDetails.b() && sku.skuDetails.c() == "subs"
        ) {
            val oldSkuPurchase =
                getPurchasesForSku(oldSku).firstOrNull()
            if (oldSkuPurchase != null) {
                updateParams =
                    f_2.c_2.a()
                        .b(oldSkuPurchase.g())
                        .d(2)
                        .a()
            }
        }
        val offerToken = getCheapestOfferToken(sku.skuDetails.d())
        val billingFlowParams = f_2.a()
            .c(
                ImmutableList.of(
                    f_2.b_2.a()
                        .c(sku.skuDetails)
                        .apply {
                            if (sku.skuDetails.d() != null) b(offerToken)
                        }.a()
                )
            )
            .apply { if (updateParams != null) d(updateParams).b(true) }
            .a()

        launchBillingFlow(app, billingFlowParams)
        postErrorEvent(sku)
        selectedSku = sku


        val priceText =
            sku.skuDetails.getRecurringPriceText().filter { it.toString().isNotEmpty() }.toString()
        storage.storeData(sku.skuDetails.b(), priceText)
        saveData()
        isPurchaseInProgress = true
        return true
    }

    private fun launchBillingFlow(activity: Activity, params: f_2): Int {
        if (!billingClient.d()) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready")
        }

        val billingResult = billingClient.e(activity, params)
        val responseCode = billingResult.b()
        val debugMessage = billingResult.a()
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

    private fun saveData() {
        if (dsCondition.isNullOrEmpty()) {
            val data = StoredBillingData(
                pageName, dsName, dsCondition,
                trackingExtraInfo
            )
            storage.storeData(storedDataKey(), Gson().toJson(data))
        }
    }

    private fun processPurchases(newPurchases: List<Purchase>?) {
        Log.d(TAG, "processPurchases: ${newPurchases?.size} purchase(s)")
        CoroutineScope(Dispatchers.Default).launch {
            val isValid = isPurchaseSignatureValid(newPurchases)
            if (isValid) {
                val lastPurchase = findNewPurchase(newPurchases)
                purchaseStateLiveData.q(
                    VerifyResult(
                        VerifyStatus.VERIFY_START
                    )
                )

                verifyPurchase(
                    this@BillingManager,
                    lastPurchase?.a(),
                    lastPurchase?.g(),
                    lastPurchase?.d()?.lastOrNull(),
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
                            val isGpa = lastPurchase?.a().isGpaOrder()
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
                            purchaseStateLiveData.q(
                                VerifyResult(
                                    VerifyStatus.VERIFY_FAIL,
                                    errorMsg = errorString
                                )
                            )
                        } else {
                            purchaseStateLiveData.q(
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

    private fun processAddPurchases(newPurchases: List<Purchase>?, countRetry: Boolean = false) {
        try {
            Log.d(TAG, "processAddPurchases: ${newPurchases?.size} purchase(s)")
            newPurchases?.let {
                logAcknowledgementStatus(it)
                it.filterNot { purchase -> purchase.j() }
                    .forEach { purchase -> acknowledgePurchase(purchase.g()) }
            }
            if (idSubExtraList.isNotEmpty()) {
                // Purchases of the extra product ids go to their own list
                newPurchases?.forEach { purchase ->
                    if (purchase.d().firstOrNull { it in idSubExtraList } == null) {
                        addPurchaseIfAbsent(purchases, purchase)
                    } else {
                        addPurchaseIfAbsent(extraPurchases, purchase)
                    }
                }
            } else {
                extraPurchases.clear()
                addNewPurchases(purchases, newPurchases)
            }
            markPremiumProducts(productDetailsList)

            purchasesLiveData.q(purchases)
            extraPurchasesLiveData.q(extraPurchases)
            productDetailLiveData.q(productDetailsList)
            checkPurchasedStatusUpdated(countRetry)
        } catch (ex: Exception) {
            ex.printStackTrace()
            recordException2(RuntimeException(ex.message))
        }
    }

    private fun logAcknowledgementStatus(purchases: List<Purchase>) {
        val (acknowledgedPurchases, unacknowledgedPurchases) = purchases.partition { it.j() }
        Log.d(
            TAG,
            "logAcknowledgementStatus: acknowledged=${acknowledgedPurchases.size} unacknowledged=${unacknowledgedPurchases.size}"
        )
    }

    private fun acknowledgePurchase(purchaseToken: String) {
        Log.d(TAG, "acknowledgePurchase")
        val params = a_2.b().b(purchaseToken).a()
        billingClient.a(params) { billingResult ->
            val responseCode = billingResult.b()
            val debugMessage = billingResult.a()
            Log.d(TAG, "acknowledgePurchase: $responseCode $debugMessage")
        }
    }

    private fun checkPurchasedStatusUpdated(countRetry: Boolean = false) {
        try {
            if (countRetry) {
                val counter = billingStateLiveData.h()?.retryCounter
                counter?.incrementAndGet()
            }

            val hasPurchases = purchases.isNotEmpty()
            val lastPurchaseDetails = productDetailsList.findLast { !it.purchases.isNullOrEmpty() }

            if (hasPurchases) {
                isAppPurchased = true
                savePurchaseData(lastPurchaseDetails, storage)
                refreshPurchaseState(productDetailsList, null)
            } else {
                val retryCount = billingStateLiveData.h()?.retryCounter?.get() ?: 0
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

    private fun findNewPurchase(purchases: List<Purchase>?): Purchase? {
        if (purchases == null) return null
        for (purchase in purchases.reversed()) {
            val lastProductID = purchase.d().lastOrNull()

            if (lastProductID !in idSubExtraList) {
                return purchase
            }
        }

        return null
    }

    fun getPurchasesForSku(sku: String) =
        purchases.filter { !it.isNull() && !it.d().isNull() && it.d().contains(sku) }

    fun getExtraPurchasesForSku(sku: String) =
        extraPurchases.filter { !it.isNull() && !it.d().isNull() && it.d().contains(sku) }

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

    fun isLifetime(productID: String?): Boolean {
        try {
            if (productDetailsList.isEmpty()) {
                return productID in idSubExtraList || productID?.lowercase(Locale.ROOT)
                    ?.contains("lifetime") == true
            } else {
                productDetailsList.forEach {
                    if (it.skuDetails.b() == productID) {
                        return it.skuDetails.c() == "inapp"
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("isLifetime", e.message ?: "isLifetime Crash")
        }
        return false
    }

    private fun postErrorEvent(sku: AugmentedSkuDetails?) {
        val name = sku?.skuDetails?.e() ?: "error_event"
        val dsCondition = this.dsCondition ?: "error_event"
        val trackingExtraInfo = this.trackingExtraInfo

        val event = DsItemClickEvent(name, dsCondition, trackingExtraInfo)
        logMessage(event.toString(), TAG)
        EventLogger.logEventWithTracking(event)
    }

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

    fun setupAds(isSecurity: Boolean, purchaseCode: String?) {
        isSecurityEnabled = isSecurity
        securityKey = purchaseCode
        adsHelper = SubscriptionVerifier(context, RemoteConfig(purchaseCode ?: ""))
    }

}
