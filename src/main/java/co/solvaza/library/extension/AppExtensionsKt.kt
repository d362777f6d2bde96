/*
 * Runs the app's startup data reload and also holds general Android helpers. setupReloadObservers
 * starts a waiting timer and feeds load state, billing connection state and that timer into
 * eventTracker, then calls checkReloadData. checkReloadData runs reloadFlow in one background job
 * and repeats it after each IOException, until the remote config and billing data are loaded or
 * the retry limits are used up. The retry counters and the consent flag live at file level, so
 * every reload attempt shares them, and only an offline check resets them. The remaining functions
 * stand alone: links, dialogs, toasts, support email, JSON and Gson setup, Crashlytics logging and
 * force-update checks.
 */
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
import app.resources.DrawableIds
import app.resources.StringResources
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.analytics.DeviceIdProvider
import co.solvaza.library.annotations.Exclude
import co.solvaza.library.annotations.Ignore
import co.solvaza.library.managers.ImprovedDateTypeAdapter
import co.solvaza.library.objects.ForceUpdateModel
import co.solvaza.library.objects.SupportData
import co.solvaza.library.objects.UpdateCondition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.Period

/**
 * Counts the extra reloadPurchases calls made after purchases loaded but the app was not yet
 * purchased; it is capped by AppConfig.MAX_CHECKPURCHASE, not MAX_RETRIES.
 */
private var purchaseCount = 0
private var purchaseRetryCount = 0
/**
 * The three counters below share the AppConfig.MAX_RETRIES cap. They keep their values across
 * attempts and jobs until reloadFlow finds the device offline.
 */
private var connectRetryCount = 0
private var productRetryCount = 0
private var reloadRetryCount = 0

/**
 * Holds the single reload job; checkReloadData and checkNetworkAndReload read its isActive flag so
 * that a second concurrent reload is never started.
 */
var reloadJob: Job? = null

/**
 * Goes true when an attempt finds the device offline; after the next successful config load, the
 * consent form is shown if ads can be requested, otherwise the flag goes back to false.
 */
private val adsConsentState = MutableLiveData<Boolean>()

fun BaseApplication.setupReloadObservers(app: BaseApplication) {
    // Emits false, then true once the waiting time has passed
    val maskCompleted = CoroutineScope(Dispatchers.IO).launch {
        flow {
            emit(false)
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

    // This runs alongside the observers registered below, so the first remote-config load and
    // billing restart may finish before or after addSource is called.
    CoroutineScope(Dispatchers.Default).launch {
        analyticsManager?.run {
            trackInstallReferrer()
        }

        // Debug builds report version "0"; a missing packageInfo or versionName reports an empty
        // string.
        val appVersion = if (isDebug) "0" else packageInfo?.versionName ?: ""
        EventLogger.setAppVersion(appVersion)
        app.reloadRemoteConfig(false)
        app.restartBillingManager()
    }

    // Both billing-related sources apply the same rule. A snapshot is posted as ready only when
    // checkLoadState passes and no earlier snapshot is processing or completed. The snapshot
    // object is taken from eventTracker.value and changed in place before it is posted.
    eventTracker.addSource(StateHolder.loadState) { loadState ->
        if (checkLoadState(loadState, billingManager.connectionStateLiveData.value)) {
            val dataSnapshot = eventTracker.value ?: ReloadSnapshot()
            if (dataSnapshot.isProcessing || dataSnapshot.isCompleted) {
                return@addSource
            } else {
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

    // On every readyFlag change, this copies the current states into the live snapshot object,
    // even when it returns early or the flag is false. Only a true flag marks the snapshot as
    // shown and posts it.
    eventTracker.addSource(readyFlag) { isReadyState ->
        val dataSnapshot = eventTracker.value ?: ReloadSnapshot()
        dataSnapshot.loadState = StateHolder.loadState.value
        dataSnapshot.billingStates = billingManager.connectionStateLiveData.value
        if (dataSnapshot.isProcessing) {
            return@addSource
        }

        if (isReadyState) {
            dataSnapshot.isShown = true
            eventTracker.postValue(dataSnapshot)
        }
    }
    // The reload loop starts only after all three sources are attached, so results posted by the
    // loop reach eventTracker.
    checkReloadData(app)
}

fun BaseApplication.checkReloadData(context: Context) {
    Log.d("BaseApplication", "checkReloadData")
    // Returns early while a job is running; a finished or cancelled job lets a new one start.
    if (reloadJob?.isActive == true) return
    reloadJob = CoroutineScope(Dispatchers.IO).launch {

        reloadFlow(this@checkReloadData)
            .retryWhen { cause, _ ->
                // Offline failures are retried sooner than the others
                val delayMillis = if (cause is ChainedIOException) 5000L else 10_000L
                delay(delayMillis)
                // The wait happens before the decision. Only an IOException cause starts another
                // attempt; anything else goes to catch, which only logs it, and the job ends.
                cause is IOException
            }
            .catch { e ->
                Log.d("BaseApplication", "FlowReloadData catch ${e.message}")
            }
            .collect {
                Log.d("BaseApplication", "FlowReloadData checkReloadData collect $it")
                // This cancels the reload job's own scope after the first successful emission. The
                // notification check below still runs because no suspension point follows it.
                cancel()
                val billingState = BaseApplication.getInstance().billingManager.connectionStateLiveData.value
                // The pending notification is cleared only when billing is connected and both
                // products and purchases loaded successfully; a success under exhausted retries
                // leaves it.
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
 * Each collection is one attempt: the attempt either throws, asking retryWhen to repeat it, or
 * emits true once every gate below passes or its retry budget is spent. Billing and load states
 * are read once at the start, so later checks in the same attempt use that snapshot.
 */
fun reloadFlow(app: BaseApplication) = flow {
    Log.d("BaseApplication", "flowReloadData")
    val billingStates = app.billingManager.connectionStateLiveData.value
    val loadState = StateHolder.loadState.value

    // Inside reloadJob the job is active, so checkNetworkAndReload does not start another job from
    // here; it only reports connectivity.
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
    // The config is not loaded yet, so this branch requests it and always ends the attempt with
    // WrappedIOException. The callback's billing work acts on the billingStates captured before
    // the request.
    if (loadState == LoadState.START || loadState == LoadState.LOAD_FAIL || loadState == LoadState.LOAD_DEFAULT) {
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
                // A stopped or failed connection is rebuilt from scratch with the billing key; a
                // live connection is only asked to query again.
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
        // With retries left, a restart ends the attempt at once, so the product and purchase
        // checks wait for the next attempt. Once the cap is reached, this block does nothing.
        if (billingStates?.connectState == BillingStatus.STOP || billingStates?.connectState == BillingStatus.CONNECT_FAIL) {
            if (connectRetryCount < AppConfig.MAX_RETRIES) {
                app.billingManager.destroy()
                app.billingManager.start(app.billingKey)
                connectRetryCount += 1
                throw IOException()
            }
        }

        // Product details are queried again when loading failed or nothing is cached yet, but the
        // attempt continues; the later gates decide whether it must repeat.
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
        // Purchases loaded but none is owned, so they are reloaded again up to MAX_CHECKPURCHASE
        // times, in case the ownership result arrives late.
        if (billingStates?.purchaseState == BillingStatus.LOAD_PURCHASE_SUCCESS
            && purchaseCount < AppConfig.MAX_CHECKPURCHASE && !app.billingManager.isAppPurchased
        ) {
            println("BaseApplication $purchaseCount")
            app.billingManager.reloadPurchases()
            purchaseCount += 1
        }
    }
    // Only load states outside the two branches above reach this gate, since the first branch
    // always throws.
    if (loadState != LoadState.LOAD_SUCCESS) {
        if (reloadRetryCount < AppConfig.MAX_RETRIES) {
            throw IOException()
        }
    }
    val productState = billingStates?.productState
    // Missing SKUs or product details block completion while either the connect or the product
    // budget has attempts left. If MAX_RETRIES were 3, connectRetryCount 3 and productRetryCount
    // 1, the attempt still repeats.
    if (app.billingManager.getSkuList().isEmpty() || app.billingManager.productDetailsLiveData.value
            .isNullOrEmpty()
    ) {
        if (connectRetryCount < AppConfig.MAX_RETRIES || productRetryCount < AppConfig.MAX_RETRIES) {
            throw IOException()
        }
    }
    // An app that is not purchased blocks completion until purchaseCount reaches
    // MAX_CHECKPURCHASE.
    if (purchaseCount < AppConfig.MAX_CHECKPURCHASE && !app.billingManager.isAppPurchased) {
        throw CauseWrapperIOException()
    }
    // The last two gates need both of their budgets left. When either counter reaches the cap,
    // that missing state no longer blocks the emission.
    if (billingStates?.purchaseState != BillingStatus.LOAD_PURCHASE_SUCCESS && connectRetryCount < AppConfig.MAX_RETRIES && purchaseRetryCount < AppConfig.MAX_RETRIES) {
        throw IOException()
    }
    if (productState != BillingStatus.LOAD_PRODUCT_SUCCESS && connectRetryCount < AppConfig.MAX_RETRIES && productRetryCount < AppConfig.MAX_RETRIES) {
        throw IOException()
    }
    emit(true)
}

/**
 * Returns the connectivity result unchanged. When offline and no reload job is running, it also
 * starts one, which then waits five seconds between offline retries.
 */
fun checkNetworkAndReload(context: Context?): Boolean {
    return NetworkState.isConnected(context)
        .also {
            if (!it && (reloadJob == null || reloadJob?.isActive == false) && context != null) {
                BaseApplication.getInstance().checkReloadData(context)
            }
        }
}

/**
 * The unique name and REPLACE policy keep only one pending request: scheduling again swaps out a
 * queued one. The worker runs only once a network connection exists.
 */
fun scheduleReloadData(context: Context) {
    val requestBuild = OneTimeWorkRequestBuilder<ServiceWorker>()
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        ).build()
    WorkManager.getInstance(context).run {
        beginUniqueWork(
            "RELOAD_DATA_SERVICE", ExistingWorkPolicy.REPLACE,
            requestBuild
        )
    }.enqueue()
}

/**
 * True only for a fully loaded config with both product and purchase loads successful; a null
 * billing state fails.
 */
private fun checkLoadState(loadState: LoadState?, billingStates: BillingStates?) =
    loadState == LoadState.LOAD_SUCCESS
            && billingStates?.productState == BillingStatus.LOAD_PRODUCT_SUCCESS && billingStates.purchaseState == BillingStatus.LOAD_PURCHASE_SUCCESS

/**
 * Throws NameNotFoundException if the package lookup fails; the value is read from the manifest's
 * application meta-data bundle.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getMetaDataString(context: Context, key: String): String? {
    return context.packageManager.getApplicationInfo(
        context.packageName,
        PackageManager.GET_META_DATA
    ).metaData.getString(key)
}

/**
 * Tracks the most recent dialog from showErrorDialog so that dismissDialog can close it; each new
 * dialog replaces the reference.
 */
private var currentDialog: Dialog? = null

/**
 * Invalid JSON gives an empty map because parseJsonObject falls back to an empty object; values
 * remain JsonElement instances.
 */
fun String.jsonToMap() = this.parseJsonObject().let { json -> json.keySet().associateWith { json[it] } }

fun Context.openUri(uri: Uri, function: (() -> Unit)? = null) {
    // NEW_TASK lets a non-activity context start the view. Any exception, not only a missing
    // handler, runs the fallback.
    try {
        startActivity(
            Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (e: Exception) {
        e.printStackTrace()
        function?.invoke()
    }
}

/**
 * The chooser is always shown, even when one app could open the link; it is launched without a
 * try, so a failure propagates to the caller.
 */
fun Context.openLinkChooser(url: String, urlTitle: String) {
    val openLinkChooser = Intent.createChooser(
        Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)),
        urlTitle
    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(openLinkChooser)
}

/**
 * Parses an ISO-8601 period with Joda and joins the non-zero days, weeks, months and years parts.
 * For example, "P3D" gives "3 Days " trimmed to "3 Days", and "P1W" gives "Week". Empty input or a
 * parse failure returns "", and failures are recorded.
 */
fun formatPeriod(period: String): String {
    var periodInterval = ""
    if (period == "") return periodInterval
    try {
        val interval = Period.parse(period)
        periodInterval = "${
            when (interval.days) {
                0 -> ""
                1 -> "Day"
                else -> "${interval.days} Days "
            }
        }${
            when (interval.weeks) {
                0 -> ""
                1 -> "Week"
                else -> "${interval.weeks} Weeks "
            }
        }${
            when (interval.months) {
                0 -> ""
                1 -> "Month"
                else -> "${interval.months} Months "
            }
        }${
            when (interval.years) {
                0 -> ""
                1 -> "Year"
                else -> "${interval.years} Years "
            }
        }".trim()
    } catch (exception: Exception) {
        recordException2(exception)
    }
    return periodInterval
}

fun runOnMainThread(callback: () -> Unit) {
    // Always posts to the main looper, even from the main thread, so the callback runs later and
    // not inline.
    val handler = Handler(Looper.getMainLooper())
    handler.post { callback.invoke() }
}

fun Context.openPlayStore(
    url: String = "market://details?id=${this.packageName}"
) {
    val urlUri = Uri.parse(url)
    // If no app handles the market: URI, the web store page for this package is opened instead.
    openUri(urlUri) {
        openUri(Uri.parse("https://play.google.com/store/apps/details?id=${this.packageName}"))
    }
}

fun showErrorDialog(
    activity: Activity,
    function: (() -> Unit)? = null
) {
    // Pressing close also dismisses the dialog, and cancelling also dismisses it, so function is
    // wired to each of these events and can run more than once for one close.
    val dialogBuilder = AlertDialog.Builder(activity)
    dialogBuilder.setIcon(DrawableIds.ic_warning)
    dialogBuilder.setTitle(activity.getString(StringResources.string_title_oops))
    dialogBuilder.setMessage(activity.getString(StringResources.string_content_error))
    dialogBuilder.setNegativeButton(activity.getString(StringResources.string_close)) { _, _ -> function?.invoke() }
        .setOnCancelListener {
            function?.invoke()
        }
        .setOnDismissListener {
            function?.invoke()
        }

    currentDialog = dialogBuilder.create()

    currentDialog?.show()
}

// Logging output is disabled; the message is discarded.
fun String.logMessage(tag: String = "CUSTOM_LOG") {
}

/**
 * Returns the message so the call can sit inside an expression.
 */
fun Context.showToast(msg: String): String {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    return msg
}

fun String.showToastWithLength(context: Context, isLong: Boolean): String {
    Toast.makeText(context, this, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        .show()
    return this
}

fun Activity.sendSupportEmail(
    supportMail: String = getString(StringResources.default_support_email),
    title: String = getString(StringResources.default_send_mail_title),
    subject: String = buildEmailSubject(this),
    footer: String = buildEmailFooter(this),
    supportData: SupportData? = null
): Boolean {
    try {
        // SENDTO with a bare mailto: URI limits the chooser to email apps. The body starts with
        // blank lines so the user types above the device footer.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(supportMail))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, "\n\n\n\n\n${footer}")
        startActivity(Intent.createChooser(intent, title))
        // The support details go to Crashlytics only after the chooser starts; a missing handler
        // returns false before logging.
        logCustomKey("Support_data", "Support data : $subject ||| ${Gson().toJson(supportData)} ||| $footer")
        return true
    } catch (exception: ActivityNotFoundException) {
        return false
    }
}

fun String.parseJsonArray(): JsonArray {
    // Unlike parseJsonObject, invalid input or a non-array value throws here and is not caught.
    return JsonParser.parseString(this).asJsonArray
}

fun String.parseJsonObject(): JsonObject {
    return try {
        JsonParser.parseString(this).asJsonObject
    } catch (e: Exception) {
        e.printStackTrace()
        JsonObject()
    }
}

/**
 * Maps elements in index order into a new list; an empty array gives an empty list.
 */
inline fun <T> JsonArray.mapJsonArray(map: (JsonElement) -> T): List<T> {
    val size = this.size()
    val destination = ArrayList<T>()
    for (i in 0 until size) {
        destination.add(map(this[i]))
    }
    return destination
}

/**
 * Input:
 * + Current context.
 * Behavior:
 * + Get the current app version, android version and device info to build the support email footer.
 * Output:
 * + String of device and app info.
 */
private fun buildEmailFooter(context: Context): String {
    // getPackageInfo can throw NameNotFoundException here, and this function does not catch it. A
    // missing Android ID is replaced by the literal "IMEI".
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    return context.getString(
        StringResources.default_send_mail_footer_format,
        context.getAppName(),
        packageInfo.versionName,
        context.packageName,
        Build.VERSION.RELEASE,
        DeviceIdProvider.getAndroidId(context) ?: "IMEI"
    )
}

/**
 * Input:
 * + Current context.
 * Behavior:
 * + Get the current app name to build the support email subject.
 * Output:
 * + String of app name.
 */
private fun buildEmailSubject(context: Context): String {
    return context.getString(StringResources.default_send_mail_subject_format, context.getAppName())
}

fun cancelNotification(context: Context) {
    try {
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels only the notification with the app's configured ID; any failure is swallowed.
        mNotificationManager.cancel(AppConfig.getNotificationId())
    } catch (exception: Exception) {
        exception.fillInStackTrace()
    }
}

fun AppCompatImageView.tintImageView(context: Context, color: Int, isResource: Boolean) {
    // When isResource is true, color is treated as a color resource ID and resolved first;
    // otherwise it is used as a raw ARGB value.
    if (isResource) {
        this.setColorFilter(context.getColorCompat(color), PorterDuff.Mode.SRC_ATOP);
    } else {
        this.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}

fun Context.hasPermissions(list: List<String>): Boolean {
    var allGranted = true
    // Every permission is checked before the loop, which then stops at the first denial; an empty
    // list returns true.
    for (permission in list.map {
        checkCallingOrSelfPermission(it)
    }) {
        if (permission != PackageManager.PERMISSION_GRANTED) {
            allGranted = false
            break
        }
    }
    return allGranted
}

fun Any?.isNull(): Boolean {
    return this == null
}

@Suppress("UNCHECKED_CAST")
fun <T> Any.checkNotNullValue(): T {
    return this as T
}

fun dismissDialog(activity: Activity) {
    // Skips dismissal on a finishing or destroyed activity, so the window is never touched after
    // the activity is gone.
    if (!activity.isFinishing && !activity.isDestroyed) {
        currentDialog?.dismiss()
    }
}

fun Date.formatDate(format: String): String {
    // Locale.ROOT keeps digits and month names the same on every device language.
    val dateFormat = SimpleDateFormat(format, Locale.ROOT)
    return dateFormat.format(this)
}

fun String.fromHtml(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * Input:
 * + the current context.
 * Behavior:
 * + Get current apps name.
 * Output:
 * + String of the app name.
 */
fun Context.getAppName(): String {
    val labelRes = applicationInfo.labelRes
    // A label resource ID of 0 means the manifest label is a literal string, so nonLocalizedLabel
    // is used instead.
    return if (labelRes == 0) applicationInfo.nonLocalizedLabel.toString() else getString(labelRes)
}

fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

fun Context.getDrawableCompat(drawable: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawable)
}

/**
 * Nulls are written out and dates use the custom adapter. Any field or class carrying Exclude or
 * Ignore is skipped both when writing and when reading.
 */
fun createGson(): Gson = GsonBuilder()
    .serializeNulls()
    .registerTypeAdapter(Date::class.java, ImprovedDateTypeAdapter())
    .addSerializationExclusionStrategy(object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes): Boolean {
            return f.getAnnotation(Exclude::class.java) != null || f.getAnnotation(Ignore::class.java) != null
        }

        override fun shouldSkipClass(clazz: Class<*>): Boolean {
            return clazz.getAnnotation(Exclude::class.java) != null || clazz.getAnnotation(Ignore::class.java) != null
        }
    })
    .addDeserializationExclusionStrategy(object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes): Boolean {
            return f.getAnnotation(Exclude::class.java) != null || f.getAnnotation(Ignore::class.java) != null
        }

        override fun shouldSkipClass(clazz: Class<*>): Boolean {
            return clazz.getAnnotation(Exclude::class.java) != null || clazz.getAnnotation(Ignore::class.java) != null
        }
    })
    .create()

fun Context.getPackageInfo2(): PackageInfo? {
    return try {
        // Returns null instead of throwing when the lookup fails, after recording the exception.
        this.packageManager.getPackageInfo(this.packageName, 0)
    } catch (exception: Exception) {
        recordException2(exception)
        null
    }
}

fun Context.getPreferences(): SharedPreferences {
    // The preferences file is named after the package, so all callers share the same file.
    return getSharedPreferences(packageName, Context.MODE_PRIVATE)
}

fun inflateBinding(
    inflater: LayoutInflater,
    clazz: Class<*>
): Any? = clazz.getMethod("inflate", LayoutInflater::class.java)
    .invoke(null, inflater)?.checkNotNullValue()

fun logCustomKey(key: String, value: String) {
    try {
        "CustomKey: $key = $value".logMessage()
        // logMessage discards its text, so only the Crashlytics breadcrumb keeps the value;
        // Crashlytics errors are swallowed.
        FirebaseCrashlytics.getInstance().log("$key  = $value")
    } catch (exception: Exception) {
        "Error: ${exception.message}".logMessage()
    }
}

fun recordException2(e: Exception) {
    "Error: ${e.message}".logMessage()
    e.printStackTrace()
    try {
        // Sends the exception to Crashlytics as non-fatal; a failure to reach Crashlytics is
        // swallowed.
        FirebaseCrashlytics.getInstance().recordException(e)
    } catch (exception: Exception) {
        "Error: ${exception.message}".logMessage()
    }
}

fun String.shouldRetry(pair: Pair<Long, List<String>>?, startTime: Long): Boolean {
    // A null pair becomes 0 and an empty list, which always returns false. For example, with
    // (5000, ["a"]) and a start six seconds ago, "a" returns true.
    val (expiredTime, listKey) = pair ?: 0L to emptyList()
    return System.currentTimeMillis() - startTime > expiredTime && listKey.contains(this)
}

fun View.setViewHidden(hidden: Boolean) {
    if (hidden) {
        // INVISIBLE keeps the view's layout space; disabling it also blocks input while it is
        // hidden.
        visibility = View.INVISIBLE
        isEnabled = false
    } else {
        visibility = View.VISIBLE
        isEnabled = true
    }
}

fun needsForceUpdate(data: ForceUpdateModel, versionCode: Int) = try {
    // An empty type defaults to TO, and the name is uppercased before lookup. An unknown name
    // makes valueOf throw, and the catch turns that into false.
    val type = data.type.let {
        if (it.isEmpty()) UpdateCondition.TO.name
        else it
    }.uppercase()

    when (UpdateCondition.valueOf(type)) {
        UpdateCondition.TO -> data.version > versionCode
        UpdateCondition.FROM_TO -> {
            // Both bounds are exclusive: with version 10 and endVersion 20, code 15 needs an
            // update, while 10 and 20 do not.
            data.version < versionCode && data.endVersion > versionCode
        }

        UpdateCondition.LIKE -> {
            data.version == versionCode
        }

    }
} catch (exception: Exception) {
    exception.printStackTrace()
    false
}
