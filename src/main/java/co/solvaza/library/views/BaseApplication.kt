/*
 * Serves as the base Application for the app: it counts activities through lifecycle callbacks,
 * sets up shared objects when the first activity is created and tears them down when the last one
 * is destroyed. reloadRemoteConfig merges the subclass defaults with the library keys, fetches
 * Firebase Remote Config and, in its callback, refreshes billing SKUs, runs the security check,
 * logs first_open once and posts SplashReadyEvent. Each started ComponentActivity gets a
 * forced-update check built from the remote config and observes remoteLoadedState, whose
 * SecurityEvent values become dialogs or a process exit. onCreate must run first, since it
 * registers the callbacks and sets the static instance.
 */
package co.solvaza.library.views

import app.analytics.DeviceIdProvider
import app.analytics.DeviceRegistry
import app.analytics.EventBridge
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.annotation.StyleRes
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.extension.AppUpdateHelper
import co.solvaza.library.extension.setupReloadObservers
import co.solvaza.library.extension.getAppJob
import co.solvaza.library.extension.getPackageInfo2
import co.solvaza.library.extension.getPreferences
import co.solvaza.library.extension.isFirebaseAvailable
import co.solvaza.library.extension.logMessage
import co.solvaza.library.extension.needsForceUpdate
import co.solvaza.library.extension.openPlayStore
import co.solvaza.library.extension.getMetaDataString
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.AnalyticsTracker
import co.solvaza.library.managers.AppDataStore
import co.solvaza.library.managers.AppManager
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import co.solvaza.library.managers.InstallReferrerTracker
import co.solvaza.library.managers.PermissionRequest
import co.solvaza.library.managers.RemoteConfigDefaults
import co.solvaza.library.managers.RemoteConfigFetcher
import co.solvaza.library.managers.SplashReadyEvent
import co.solvaza.library.metadata.VulcanException
import co.solvaza.library.objects.FirstOpenEvent
import co.solvaza.library.objects.ForceUpdateModel
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.ModVersionEvent
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.objects.getDefaultForceUpdateConfig
import co.solvaza.library.security.SecurityChecker
import co.solvaza.library.security.SecurityEvent
import co.solvaza.library.security.SecurityEventType
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.system.exitProcess
import app.resources.StringResources
import app.resources.StyleResources
import kotlinx.coroutines.Dispatchers
import io.reactivex.rxjava3.functions.Consumer
import androidx.multidex.MultiDex
import co.solvaza.library.objects.MyPair
import co.solvaza.library.objects.ReloadSnapshot
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo

/**
 * Subclasses supply the license key, the store and IAP JSON, the remote config defaults and the
 * billing manager, and this class wires them into startup, billing and update checks.
 */
abstract class BaseApplication : Application() {
    /**
     * Holds activities created minus activities destroyed; only the change from 0 to 1 and from 1
     * to 0 runs a hook. For example, two activities give 2, and only destroying the second one
     * reaches 0.
     */
    private var activityCount: Int = 0
    /**
     * Holds the dialog last shown by showPopup; it is cleared on cancel, on dismiss and whenever
     * any activity is created, so the only-one guard never blocks in a fresh activity.
     */
    private var currentDialog: Dialog? = null
    /**
     * Once true, showUpdatePopup returns false without checking; it is set only for optional
     * updates, so required updates are checked again on every activity start.
     */
    private var forceUpdateShown: Boolean = false
    private var extras: HashMap<String, String> = hashMapOf()
    /**
     * Starts as false and is exposed through getReadyFlag.
     */
    internal val readyFlag = MutableLiveData(false)
    /**
     * The AppDataStore is built with this Application on the first read of remoteConfigManager and
     * reused after that.
     */
    private val configManagerLazy =
        lazy {
            AppDataStore(this)
        }
    /**
     * Replaced with a new MediatorLiveData on the first activity and after the last one is
     * destroyed; a caller holding an older reference keeps that old object.
     */
    internal var eventTracker: MediatorLiveData<ReloadSnapshot> = MediatorLiveData()

    /**
     * Carries SecurityEvent values; every started ComponentActivity observes it and passes each
     * value to handleCheckEvent.
     */
    private val remoteLoadedState = MutableLiveData<SecurityEvent>()

    /**
     * The returned key reaches SecurityChecker and billingManager.start through billingKey.
     */
    abstract fun getLicenseKey(): String

    val billingKey: String
        get() = getLicenseKey()

    /**
     * With the default null, initAds does nothing and loggerConfig returns null.
     */
    open fun provideAdsManager(): AdsManager? = null

    fun getEventTracker(): MediatorLiveData<ReloadSnapshot> = eventTracker

    val remoteConfigManager: AppDataStore
        get() = configManagerLazy.value

    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Registered in onCreate before super.onCreate, so it also sees the first activity.
     */
    private val activityCallbacks =
        object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?,
            ) {
                // The counter goes up before the check, so the first creation sees exactly 1.
                activityCount++
                if (activityCount == 1) {
                    Log.d(
                        BaseApplication::class.java.name,
                        "onActivityCreated: first acitvity",
                    )
                    onFirstActivityCreated(activity)
                }
                currentDialog = null
            }

            override fun onActivityDestroyed(activity: Activity) {
                activityCount--
                if (activityCount == 0) {
                    Log.d(
                        BaseApplication::class.java.name,
                        "onActivityDestroyed: all activity destroyed",
                    )
                    onAllActivitiesDestroyed(activity)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                // The Adjust SDK pauses and resumes along with each activity.
                EventBridge.pauseAdjustSdk()
            }

            override fun onActivityResumed(activity: Activity) {
                EventBridge.resumeAdjustSdk()
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle,
            ) = Unit

            override fun onActivityStarted(activity: Activity) {
                // Only a ComponentActivity is a LifecycleOwner, which the observe call below
                // needs.
                if (activity is ComponentActivity) {
                    // The integer versionCode is the value needsForceUpdate compares against the
                    // remote config.
                    val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode

                    // The check runs on every start, and its Boolean result is ignored here.
                    showUpdatePopup(activity, versionCode)
                    // The observer is tied to the activity lifecycle and is removed when the
                    // activity is destroyed.
                    remoteLoadedState.observe(activity) {
                        handleCheckEvent(activity, it)
                    }
                }
            }

            override fun onActivityStopped(activity: Activity) = Unit
        }

    /**
     * Each of the three handled types first logs a ModVersionEvent with the versionName, or an
     * empty string when package info is null. CRASH then ends the process, POPUP_SECURITY shows
     * the event's own title and content, and POPUP shows the fixed warning strings. Other types do
     * nothing.
     */
    private fun handleCheckEvent(
        context: Activity,
        data: SecurityEvent,
    ) {
        when (data.type) {
            SecurityEventType.CHECK_EVENT_CRASH -> {
                AnalyticsTracker.getInstance()?.logEvent(
                    ModVersionEvent(
                        getPackageInfo2()?.versionName ?: "",
                    ),
                )
                // The process exits with status 0 right after the event is logged.
                exitProcess(0)
            }
            SecurityEventType.CHECK_EVENT_POPUP_SECURITY -> {
                AnalyticsTracker.getInstance()?.logEvent(
                    ModVersionEvent(
                        getPackageInfo2()?.versionName ?: "",
                    ),
                )
                // isRequire true hides the negative button and blocks cancel, and because force is
                // null the update button opens the store with an empty url.
                showPopup(
                    context,
                    true,
                    btnListener = {},
                    isShowPopupOnlyOne = false,
                    style = StyleResources.AlertDialogCustomRed,
                    data.title,
                    data.content,
                    null,
                )
            }
            SecurityEventType.CHECK_EVENT_POPUP -> {
                AnalyticsTracker.getInstance()?.logEvent(
                    ModVersionEvent(
                        getPackageInfo2()?.versionName ?: "",
                    ),
                )
                showPopup(
                    context,
                    true,
                    btnListener = {},
                    isShowPopupOnlyOne = false,
                    style = StyleResources.AlertDialogCustomRed,
                    context.getString(StringResources.string_warning),
                    context.getString(StringResources.string_content_update),
                    null,
                )
            }
            else -> Unit
        }
    }

    private fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(activityCallbacks)
    }

    /**
     * Builds and shows an AlertDialog with an update button and a decline button. isRequire makes
     * the dialog impossible to dismiss, and force supplies the store url.
     */
    private fun showPopup(
        context: Activity,
        isRequire: Boolean,
        btnListener: (() -> Unit)?,
        isShowPopupOnlyOne: Boolean,
        @StyleRes style: Int,
        title: String,
        content: String,
        force: ForceUpdateModel?,
    ) {
        // When the caller wants a single dialog and one is still tracked, no new dialog is shown.
        if (isShowPopupOnlyOne && currentDialog != null) return
        val alertDialog: AlertDialog =
            AlertDialog
                .Builder(
                    context,
                    style,
                ).setTitle(title)
                .setMessage(content)
                .setPositiveButton(StringResources.string_btn_update, null)
                .setNegativeButton(StringResources.string_btn_no_thank) { dialog, which ->
                    dialog.dismiss()
                    // The decline button dismisses the dialog first and then runs the optional
                    // callback.
                    btnListener?.invoke()
                }.setIcon(android.R.drawable.ic_dialog_alert)
                .create()
        // The reference is kept until cancel or dismiss clears it, so the only-one guard can see
        // it.
        currentDialog = alertDialog
        currentDialog?.apply {
            // A required dialog cannot be closed by touching outside it or by pressing back.
            setCanceledOnTouchOutside(!isRequire)
            setCancelable(!isRequire)
            setOnShowListener { dialog ->
                val noButton = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE)
                // A required update leaves only the update button visible.
                noButton.visibility = if (isRequire) View.GONE else View.VISIBLE
                val button = (dialog).getButton(AlertDialog.BUTTON_POSITIVE)
                if (button != null) {
                    // White text on the positive button is used for every style except
                    // AlertDialogCustom, which keeps its own text color.
                    if (style != StyleResources.AlertDialogCustom) {
                        button.setTextColor(Color.WHITE)
                    }
                }
                // The update button opens the store link instead of closing the dialog
                button.setOnClickListener {
                    // With no force model, or a model without url, an empty string is passed to
                    // openPlayStore.
                    val url: String = force?.url ?: ""
                    context.openPlayStore(url)
                }
            }
            // Clearing the reference lets a later only-one call show a dialog again.
            setOnCancelListener {
                currentDialog = null
            }
            setOnDismissListener {
                currentDialog = null
            }
            show()
        }
    }

    /**
     * Reads the remote config values through the second field of each defaults pair and pushes the
     * derived settings and SKUs into the billing manager. The casts throw if a value has an
     * unexpected type.
     */
    private fun loadBillingConfig() {
        this.billingManager.isLegacyMode =
            RemoteConfigDefaults.trackingOrderId().second as Boolean
        val listSkuExtra =
            RemoteConfigDefaults.StringListParser.parseStringList(
                RemoteConfigDefaults.listSubsExtra().second as String,
            )
        // An empty parsed list is replaced by createEmptyList, which subclasses can override to
        // give a fallback list.
        this.billingManager.updateSubExtraList(
            listSkuExtra.ifEmpty {
                createEmptyList()
            },
        )

        // Collect the SKUs of the store config and the IAP items.
        val skuList = mutableListOf<String>()

        // SKUs are collected from every item of every store config entry and then from each IAP
        // item.
        val currentStoreConfig = storeConfigJson
        val configList = StoreConfigItem.parseList(currentStoreConfig)
        configList.forEach { config ->
            skuList.addAll(config.items)
        }

        val currentIAPJson = iapJson
        val iapList = IAPItem.parseList(currentIAPJson)
        iapList.forEach { iap ->
            skuList.add(iap.item)
        }

        // distinct keeps the first occurrence in order, so store items [a, b] and IAP items [b, c]
        // give [a, b, c].
        this.billingManager.updateSkuList(skuList.distinct())
    }

    open fun createEmptyList(): ArrayList<String> = arrayListOf()

    companion object {
        // Assigned in onCreate before super.onCreate; reading it earlier throws
        // UninitializedPropertyAccessException.
        lateinit var instance: BaseApplication

        // The lateinit property already produces a JVM getter named getInstance, so this function
        // needs a different JVM name to avoid a signature clash.
        @JvmName("requireInstance")
        fun getInstance(): BaseApplication = instance
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installs secondary dex files once the base context is attached.
        MultiDex.install(this)
    }

    open fun getTrackingId(): String? = null

    /**
     * Called on both paths of reloadRemoteConfig: with all false when Firebase is absent, and with
     * the fetch flags otherwise.
     */
    abstract fun onRemoteConfigFetched(
        loadFromPreviousVersion: Boolean,
        configUpdated: Boolean,
        fetchSuccess: Boolean,
    )

    /**
     * Fetches remote config and runs the startup work in the fetch callback. The h callback gets
     * the fetch result, or false when no fetch is attempted.
     */
    fun reloadRemoteConfig(
        retry: Boolean = true,
        h: ((Boolean) -> Unit)? = null,
    ) {
        // Without Firebase the fetch is reported as failed right away.
        if (!isFirebaseAvailable(this) && FirebaseApp.getApps(this).isEmpty()) {
            h?.invoke(false)
            onRemoteConfigFetched(
                loadFromPreviousVersion = false,
                configUpdated = false,
                fetchSuccess = false,
            )
            return
        }

        // The subclass defaults come first and the library keys are appended; the lazy sequence is
        // turned into a list for the fetch.
        val defaults =
            getRemoteConfigDefaults()
                .asSequence()
                .plus(RemoteConfigDefaults.userSegmentName())
                .plus(RemoteConfigDefaults.forceUpdate())
                .plus(RemoteConfigDefaults.listDeviceTest())
                .plus(RemoteConfigDefaults.adjustJson())
                .plus(RemoteConfigDefaults.trackingAdvId())
                .plus(RemoteConfigDefaults.trackingThreshold())
                .plus(RemoteConfigDefaults.trackingOrderId())
                .plus(RemoteConfigDefaults.verifyParam())
                .plus(RemoteConfigDefaults.listSubsExtra())

        // retryCount comes from getOptionalResourceId and may be null, and retry is passed on as
        // configLoadAgain.
        RemoteConfigFetcher.fetch(
            remoteConfig = Firebase.remoteConfig,
            items = defaults.toList(),
            retryCount = retryCount,
            configLoadAgain = retry,
            callBack = { loadFromPreviousVersion, configUpdated, result ->
                logMessage("reloadRemoteConfig $result")
                this.loadBillingConfig()
                if (result) {
                    val securityChecker =
                        SecurityChecker(
                            this,
                            billingKey,
                        )
                    // The check uses the verifyParam value after the fetch, together with the
                    // billing key.
                    securityChecker.check(RemoteConfigDefaults.verifyParam().second.toString())
                    remoteConfigManager.isRemoteConfigLoaded = true
                    EventLogger.setUserSegmentName(
                        (RemoteConfigDefaults.userSegmentName().second) as String,
                    )
                    // A preference flag limits first_open to one log per install. The flag is
                    // stored only after the event is logged.
                    if (!remoteConfigManager.context.getPreferences().getBoolean(
                            "LOG_FIRST_OPEN",
                            false,
                        )
                    ) {
                        logMessage("Logging first_open")
                        EventLogger.logEventWithTracking(
                            FirstOpenEvent(),
                        )
                        remoteConfigManager.storeData("LOG_FIRST_OPEN", true)
                    }
                    // The advertising id is registered only when the remote flag is true; empty
                    // ids are skipped and errors are dropped by the empty error consumer.
                    if (RemoteConfigDefaults.trackingAdvId().second as Boolean) {
                        DeviceIdProvider
                            .observeAdvertisingId(this)
                            .subscribe(
                                object : Consumer<String> {
                                    override fun accept(t: String) {
                                        if (t.isNotEmpty()) {
                                            // Registration runs on the IO dispatcher in a new
                                            // scope that is not tied to any lifecycle.
                                            CoroutineScope(Dispatchers.IO).launch {
                                                DeviceRegistry.registerDevice(
                                                    getTrackingId(),
                                                    t,
                                                    this@BaseApplication,
                                                )
                                            }
                                        }
                                    }
                                },
                                object : Consumer<Throwable> {
                                    override fun accept(t: Throwable) {
                                    }
                                },
                            )
                    }
                    // Reading the value as a Number accepts both integer and floating values
                    // before converting to Float.
                    AnalyticsTracker
                        .getInstance()
                        ?.setThreshold(
                            (RemoteConfigDefaults.trackingThreshold().second as Number).toFloat(),
                        )
                }
                this.onRemoteConfigFetched(
                    loadFromPreviousVersion,
                    configUpdated,
                    result,
                )
                AppManager.post(
                    SplashReadyEvent(
                        loadFromPreviousVersion,
                        result,
                    ),
                )
                DeviceIdProvider.getAndroidId(this)?.let {
                    // The Crashlytics user id is set only when an Android id is available.
                    FirebaseCrashlytics.getInstance().setUserId(it)
                }
                try {
                    // An empty value becomes "{}", which gives an empty map. Input such as
                    // {"a":"b"} gives one entry, while malformed JSON is caught and printed, and h
                    // still runs afterwards.
                    val adjustJsonString =
                        RemoteConfigDefaults.adjustJson().second as String
                    val adjustJson =
                        Gson().fromJson(
                            adjustJsonString.ifEmpty {
                                "{}"
                            },
                            object : TypeToken<HashMap<String, String>>() {}.type,
                        ) as HashMap<String, String>
                    EventBridge.addAdjustEventMore(
                        adjustJson,
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                h?.invoke(result)
            },
        )
    }

    abstract fun getOptionalResourceId(): Int?

    val retryCount: Int?
        get() = getOptionalResourceId()

    /**
     * Subclasses can override this default of 10.
     */
    open fun getDefaultRetryCount(): Int = 10

    // Seconds the splash waits for remote config and billing before it goes on anyway.
    val maxWaitingSeconds: Int
        get() = getDefaultRetryCount()

    // The ads consent of the user, kept by the ads manager.
    val loggerConfig: AdsManager?
        get() = provideAdsManager()

    val analyticsManager: InstallReferrerTracker?
        get() = provideInstallReferrerTracker()

    /**
     * True when the FLAG_DEBUGGABLE bit is set in the application flags.
     */
    val isDebug: Boolean
        get() = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    val packageInfo: PackageInfo?
        get() = getPackageInfo2()

    fun getReadyFlag(): MutableLiveData<Boolean> = readyFlag

    /**
     * versionCode is only logged; ads are set up only when a manager is provided.
     */
    fun initAds(activity: Activity, versionCode: Int) {
        Log.d(BaseApplication::class.java.name, "initAds version $versionCode")
        provideAdsManager()?.initAds(activity)
    }

    fun getRemoteLoadedState(): MutableLiveData<SecurityEvent> = remoteLoadedState

    /**
     * Destroys the billing manager, reparses the SKU lists and starts it again with billingKey, so
     * the restarted manager sees fresh lists. Each billingManager read calls
     * provideBillingManager.
     */
    fun restartBillingManager() {
        println("BaseApplication restartBillingManager")
        billingManager.destroy()
        loadBillingConfig()
        billingManager.start(billingKey)
    }

    /**
     * Returns true only when no forced update applies; it returns false when a check was already
     * shown or an update is pending. For example, with isForceUpdate and needsForceUpdate true and
     * isRequire false, the flag is set and later starts skip the check. With isShowPopup false, a
     * flexible in-app update is then requested.
     */
    fun showUpdatePopup(
        context: Activity,
        version: Int,
        btnListener: (() -> Unit)? = null,
    ): Boolean {
        if (forceUpdateShown) return false
        val forceUpdateModel = readForceUpdateModel()
        if (forceUpdateModel.isForceUpdate && forceUpdateModel.needsForceUpdate(version)) {
            if (forceUpdateModel.isRequire.not()) {
                forceUpdateShown = true
            }
            if (forceUpdateModel.isShowPopup) {
                showPopup(
                    context,
                    forceUpdateModel.isRequire,
                    btnListener,
                    false,
                    StyleResources.AlertDialogCustom,
                    context.getString(StringResources.string_warning),
                    context.getString(StringResources.string_content_update),
                    forceUpdateModel,
                )
            } else {
                if (forceUpdateModel.isRequire) {
                    // appUpdateManager is assigned in onFirstActivityCreated, which runs from
                    // onActivityCreated before any onActivityStarted call.
                    AppUpdateHelper.checkForImmediateUpdate(appUpdateManager, context)
                } else {
                    AppUpdateHelper.checkForFlexibleUpdate(appUpdateManager, context)
                }
            }
            return false
        }
        return true
    }

    /**
     * Parses the forceUpdate remote value into a ForceUpdateModel; an empty value is replaced by
     * getDefaultForceUpdateConfig before parsing.
     */
    private fun readForceUpdateModel(): ForceUpdateModel {
        val forceUpdateConfig: String =
            RemoteConfigDefaults.forceUpdate().second.toString()

        // Fall back to the bundled config when the remote value is empty
        val forceUpdateConfigOrDefault: String =
            forceUpdateConfig.ifEmpty {
                getDefaultForceUpdateConfig()
            }

        val forceUpdateModel: ForceUpdateModel =
            ForceUpdateModel.parse(
                forceUpdateConfigOrDefault,
            )
        return forceUpdateModel
    }

    /**
     * Parsed by StoreConfigItem.parseList; every item of every entry becomes a SKU.
     */
    abstract val storeConfigJson: String

    abstract fun getIapItemConfigJson(): String

    val iapJson: String
        get() = getIapItemConfigJson()

    /**
     * These pairs come before the library keys in the list given to the fetch.
     */
    abstract fun getRemoteConfigDefaults(): List<MyPair<String, Any>>

    abstract fun isApplyTestVersion(): Boolean

    abstract fun isLogEventTracking(): Boolean

    abstract fun provideInstallReferrerTracker(): InstallReferrerTracker?

    abstract fun provideBillingManager(): BillingManager

    /**
     * Each read calls provideBillingManager, so callers reach whatever instance the subclass
     * returns.
     */
    val billingManager: BillingManager
        get() = provideBillingManager()

    /**
     * Runs when the activity count returns to 0. A throw from any step skips the steps after it
     * and is only printed.
     */
    open fun onAllActivitiesDestroyed(activity: Activity) {
        try {
            billingManager.destroy()
            eventTracker = MediatorLiveData()
            getAppJob()?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs for the first activity. It creates a new eventTracker and the AppUpdateManager, sets up
     * the reload observers and, on API 31 or higher, posts a notification permission request whose
     * result is ignored.
     */
    open fun onFirstActivityCreated(activity: Activity) {
        eventTracker = MediatorLiveData()
        appUpdateManager = AppUpdateManagerFactory.create(this)
        setupReloadObservers(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AppManager.post(
                PermissionRequest(
                    mutableListOf(Manifest.permission.POST_NOTIFICATIONS),
                    onResult = {},
                ),
            )
        }
    }

    /**
     * Callbacks and instance are set before super.onCreate, so code running during startup can
     * already use getInstance.
     */
    override fun onCreate() {
        registerLifecycleCallbacks()
        instance = this
        super.onCreate()
        try {
            // From API 28, WebView needs a separate data directory for each process, so every
            // process except the main one gets a suffix named after itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = getProcessName()
                if (packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        AnalyticsTracker.initialize(
            context = this,
            firebaseAnalytics = Firebase.analytics,
            advanceTracking = null,
            hasAnalytics = isLogEventTracking(),
        )
        // The asset named by the EVENT_TRACKING_DATA manifest metadata is opened; missing metadata
        // throws VulcanException and stops startup.
        EventBridge.init(
            this,
            assets.open(
                getMetaDataString(this, "EVENT_TRACKING_DATA")
                    ?: throw VulcanException("Missing EVENT_TRACKING_DATA"),
            ),
        )
    }
}
