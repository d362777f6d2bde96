package co.solvaza.library.extension

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import co.solvaza.library.managers.EventLogger
import co.solvaza.library.objects.BillingStates
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.CauseWrapperIOException
import co.solvaza.library.objects.ChainedIOException
import co.solvaza.library.objects.LoadState
import co.solvaza.library.objects.ReloadSnapshot
import co.solvaza.library.objects.WrappedIOException
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.worker.ServiceWorker
import app.config.AppConfig
import app.config.StateHolder
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import app.analytics.NetworkState

private var purchaseCount = 0
private var purchaseRetryCount = 0
private var connectRetryCount = 0
private var productRetryCount = 0
private var reloadRetryCount = 0

var reloadJob: Job? = null

private val adsConsentState = MutableLiveData<Boolean>()

fun BaseApplication.setupReloadObservers(app: BaseApplication) {
    // Emits false, then true once the waiting time has passed
    val maskCompleted = CoroutineScope(Dispatchers.IO).launch {
        flow {
            emit(false)
            // Counts down in one-second steps. With maxWaitingSeconds = 5, true follows false
            // after about 5 s; a value of 0 or less emits true at once.
            var retry = maxWaitingSeconds
            while (retry > 0) {
                delay(1000)
                retry--
            }
            emit(true)
        }.collect { maskState ->
            readyFlag.postValue(maskState)
        }
    }

    CoroutineScope(Dispatchers.Default).launch {
        analyticsManager?.run {
            trackInstallReferrer()
        }

        // Debug builds report version "0"; a missing versionName reports "".
        val appVersion = if (isDebug) "0" else packageInfo?.versionName ?: ""
        EventLogger.setAppVersion(appVersion)
        app.reloadRemoteConfig(false)
        app.restartBillingManager()
    }

    eventTracker.addSource(StateHolder.loadState) { loadState ->
        if (checkLoadState(loadState, billingManager.connectionStateLiveData.value)) {
            val dataSnapshot = eventTracker.value ?: ReloadSnapshot()
            // A snapshot that is processing or completed is left untouched by later state changes.
            if (dataSnapshot.isProcessing || dataSnapshot.isCompleted) {
                return@addSource
            } else {
                // Once config and billing are both loaded, the timer is stopped so readyFlag never
                // turns true.
                maskCompleted.cancel()
                dataSnapshot.loadState = loadState
                dataSnapshot.billingStates = billingManager.connectionStateLiveData.value
                dataSnapshot.isReady = true
                eventTracker.postValue(dataSnapshot)
            }
        }
    }

    eventTracker.addSource(billingManager.connectionStateLiveData) { billingState ->
        if (checkLoadState(StateHolder.loadState.value, billingState)) {
            val dataSnapshot = eventTracker.value ?: ReloadSnapshot()
            if (dataSnapshot.isProcessing || dataSnapshot.isCompleted) {
                return@addSource
            } else {
                maskCompleted.cancel()
                dataSnapshot.loadState = StateHolder.loadState.value
                dataSnapshot.billingStates = billingState
                dataSnapshot.isReady = true
                eventTracker.postValue(dataSnapshot)
            }
        }
    }

    eventTracker.addSource(readyFlag) { isReadyState ->
        val dataSnapshot = eventTracker.value ?: ReloadSnapshot()
        dataSnapshot.loadState = StateHolder.loadState.value
        dataSnapshot.billingStates = billingManager.connectionStateLiveData.value
        if (dataSnapshot.isProcessing) {
            return@addSource
        }

        // When the timer runs out, the snapshot is marked shown even if loading has not finished.
        if (isReadyState) {
            dataSnapshot.isShown = true
            eventTracker.postValue(dataSnapshot)
        }
    }
    checkReloadData(app)
}

fun BaseApplication.checkReloadData(context: Context) {
    Log.d("BaseApplication", "checkReloadData")
    // Only one reload loop runs at a time; a call made while the job is active does nothing.
    if (reloadJob?.isActive == true) return
    reloadJob = CoroutineScope(Dispatchers.IO).launch {

        reloadFlow(this@checkReloadData)
            .retryWhen { cause, _ ->
                // Offline failures are retried sooner than the others
                val delayMillis = if (cause is ChainedIOException) 5000L else 10_000L
                delay(delayMillis)
                cause is IOException
            }
            .catch { e ->
                Log.d("BaseApplication", "FlowReloadData catch ${e.message}")
            }
            .collect {
                Log.d("BaseApplication", "FlowReloadData checkReloadData collect $it")
                // Cancels this reload job after the first success. Nothing suspends before the
                // notification check below, so that check still runs.
                cancel()
                val billingState = BaseApplication.getInstance().billingManager.connectionStateLiveData.value
                if (billingState?.connectState == BillingStatus.CONNECTED
                    && billingState.purchaseState == BillingStatus.LOAD_PURCHASE_SUCCESS
                    && billingState.productState == BillingStatus.LOAD_PRODUCT_SUCCESS
                ) {
                    cancelNotification(context)
                }
            }
    }
}

/**
 * Each unmet condition throws, so retryWhen runs the whole check again. The flow emits true only
 * once config, products and purchases are settled or their retry counters have run out.
 */
fun reloadFlow(app: BaseApplication) = flow {
    Log.d("BaseApplication", "flowReloadData")
    val billingStates = app.billingManager.connectionStateLiveData.value
    val loadState = StateHolder.loadState.value

    // When offline, all counters are reset so the loop gets a full set of retries once back
    // online. adsConsentState is set so the consent check runs after reconnecting.
    if (!checkNetworkAndReload(app)) {
        adsConsentState.postValue(true)
        // Reset all retry count
        purchaseCount = 0
        purchaseRetryCount = 0
        connectRetryCount = 0
        productRetryCount = 0
        reloadRetryCount = 0
        throw ChainedIOException()
    }
    if (loadState == LoadState.START || loadState == LoadState.LOAD_FAIL || loadState == LoadState.LOAD_DEFAULT) {
        // The remote config callback is asynchronous, so the flow throws straight away and checks
        // the result on the next pass, about 10 seconds later.
        app.reloadRemoteConfig(false, callback@{ isSuccess ->
            if (!isSuccess) return@callback
            if (adsConsentState.value == true) {
                if (app.loggerConfig?.canRequestAds() == true) {
                    app.loggerConfig?.loadAndShowConsent()
                } else {
                    adsConsentState.value = false
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                // billingStates was read when the flow started, not when the callback runs.
                if (billingStates?.connectState == BillingStatus.STOP || billingStates?.connectState == BillingStatus.CONNECT_FAIL) {
                    app.billingManager.destroy()
                    app.billingManager.start(app.billingKey)
                    connectRetryCount += 1
                } else {
                    app.billingManager.queryAll()
                }
            }
        })
        reloadRetryCount += 1
        throw WrappedIOException()
    } else if (loadState == LoadState.LOAD_SUCCESS) {
        if (adsConsentState.value == true) {
            if (app.loggerConfig?.canRequestAds() == true) {
                app.loggerConfig?.loadAndShowConsent()
            } else {
                adsConsentState.postValue(false)
            }
        }
        if (billingStates?.connectState == BillingStatus.STOP || billingStates?.connectState == BillingStatus.CONNECT_FAIL) {
            // Billing restarts at most MAX_RETRIES times. After that, a stopped or failed
            // connection falls through to the checks below.
            if (connectRetryCount < AppConfig.MAX_RETRIES) {
                app.billingManager.destroy()
                app.billingManager.start(app.billingKey)
                connectRetryCount += 1
                throw IOException()
            }
        }

        if (billingStates?.productState == BillingStatus.LOAD_PRODUCT_FAIL || app.billingManager.productDetailsLiveData.value.isNullOrEmpty()) {
            if (productRetryCount < AppConfig.MAX_RETRIES) {
                app.billingManager.queryProductDetails()
                productRetryCount += 1
            }
        }
        if (billingStates?.purchaseState == BillingStatus.LOAD_PURCHASE_FAIL) {
            if (purchaseRetryCount < AppConfig.MAX_RETRIES) {
                app.billingManager.reloadPurchases()
                purchaseRetryCount += 1
            }
        }
        // Purchases are reloaded up to MAX_CHECKPURCHASE times while the app is not purchased,
        // even after a successful load.
        if (billingStates?.purchaseState == BillingStatus.LOAD_PURCHASE_SUCCESS
            && purchaseCount < AppConfig.MAX_CHECKPURCHASE && !app.billingManager.isAppPurchased
        ) {
            println("BaseApplication $purchaseCount")
            app.billingManager.reloadPurchases()
            purchaseCount += 1
        }
    }
    if (loadState != LoadState.LOAD_SUCCESS) {
        if (reloadRetryCount < AppConfig.MAX_RETRIES) {
            throw IOException()
        }
    }
    val productState = billingStates?.productState
    if (app.billingManager.getSkuList().isEmpty() || app.billingManager.productDetailsLiveData.value
            .isNullOrEmpty()
    ) {
        // Keeps retrying while either the connect or the product counter is under its cap.
        if (connectRetryCount < AppConfig.MAX_RETRIES || productRetryCount < AppConfig.MAX_RETRIES) {
            throw IOException()
        }
    }
    // Keeps the loop going until the app is purchased or purchaseCount reaches MAX_CHECKPURCHASE.
    if (purchaseCount < AppConfig.MAX_CHECKPURCHASE && !app.billingManager.isAppPurchased) {
        throw CauseWrapperIOException()
    }
    if (billingStates?.purchaseState != BillingStatus.LOAD_PURCHASE_SUCCESS && connectRetryCount < AppConfig.MAX_RETRIES && purchaseRetryCount < AppConfig.MAX_RETRIES) {
        throw IOException()
    }
    if (productState != BillingStatus.LOAD_PRODUCT_SUCCESS && connectRetryCount < AppConfig.MAX_RETRIES && productRetryCount < AppConfig.MAX_RETRIES) {
        throw IOException()
    }
    emit(true)
}

fun checkNetworkAndReload(context: Context?): Boolean {
    return NetworkState.isConnected(context)
        .also {
            // Starts a reload loop only if none is active. Inside reloadFlow the job is active, so
            // this never starts a second one.
            if (!it && (reloadJob == null || reloadJob?.isActive == false) && context != null) {
                BaseApplication.getInstance().checkReloadData(context)
            }
        }
}

fun scheduleReloadData(context: Context) {
    val requestBuild = OneTimeWorkRequestBuilder<ServiceWorker>()
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        ).build()
    WorkManager.getInstance(context).run {
        // REPLACE drops any pending request with this name. The worker runs only while a network
        // is connected.
        beginUniqueWork(
            "RELOAD_DATA_SERVICE", ExistingWorkPolicy.REPLACE,
            requestBuild
        )
    }.enqueue()
}

/**
 * Connect state is not checked here. A null billingStates gives false.
 */
private fun checkLoadState(loadState: LoadState?, billingStates: BillingStates?) =
    loadState == LoadState.LOAD_SUCCESS
            && billingStates?.productState == BillingStatus.LOAD_PRODUCT_SUCCESS && billingStates.purchaseState == BillingStatus.LOAD_PURCHASE_SUCCESS

@Throws(PackageManager.NameNotFoundException::class)
fun getMetaDataString(context: Context, key: String): String? {
    return context.packageManager.getApplicationInfo(
        context.packageName,
        PackageManager.GET_META_DATA
    ).metaData.getString(key)
}
