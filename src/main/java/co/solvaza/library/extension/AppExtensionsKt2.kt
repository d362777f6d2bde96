package co.solvaza.library.extension

import app.resources.DrawableIds
import app.resources.StringResources

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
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

import app.config.AppConfig

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.joda.time.Period

/**
 * Holds only the dialog most recently created by showErrorDialog. dismissDialog acts on this one
 * alone.
 */
private var currentDialog: Dialog? = null

fun String.jsonToMap() = this.parseJsonObject().let { json -> json.keySet().associateWith { json[it] } }

/**
 * NEW_TASK lets a non-Activity context start the activity. Any failure is swallowed and reported
 * only through the callback.
 */
fun Context.openUri(uri: Uri, function: (() -> Unit)? = null) {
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
 * There is no try here, so a failure to start the chooser reaches the caller.
 */
fun Context.openLinkChooser(url: String, urlTitle: String) {
    val openLinkChooser = Intent.createChooser(
        Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)),
        urlTitle
    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(openLinkChooser)
}

/**
 * Parses an ISO-8601 period and uses only days, weeks, months and years, in that order. For
 * example, "P3M" gives "3 Months" and "P1Y" gives "Year". Empty or unparsable input gives "", and
 * parse failures are recorded.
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

/**
 * Always posts, even from the main thread, so the callback runs later and never synchronously.
 */
fun runOnMainThread(callback: () -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    handler.post { callback.invoke() }
}

fun Context.openPlayStore(
    url: String = "market://details?id=${this.packageName}"
) {
    val urlUri = Uri.parse(url)
    // The web fallback always targets this package, even when a custom url was passed.
    openUri(urlUri) {
        openUri(Uri.parse("https://play.google.com/store/apps/details?id=${this.packageName}"))
    }
}

/**
 * The callback can run more than once per dialog, because a button click or cancel also dismisses
 * the dialog and fires the dismiss listener. It should tolerate repeated calls.
 */
fun showErrorDialog(
    activity: Activity,
    function: (() -> Unit)? = null
) {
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

    // This replaces the previous reference without dismissing that dialog.
    currentDialog = dialogBuilder.create()

    currentDialog?.show()
}

// Logging output is disabled; the message is discarded.
fun String.logMessage(tag: String = "CUSTOM_LOG") {
}

fun Context.showToast(msg: String): String {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    return msg
}

fun String.showToastWithLength(context: Context, isLong: Boolean): String {
    Toast.makeText(context, this, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        .show()
    return this
}

/**
 * Returns false only when no activity can handle the chooser; other exceptions propagate. Support
 * data is logged only after the chooser has started.
 */
fun Activity.sendSupportEmail(
    supportMail: String = getString(StringResources.default_support_email),
    title: String = getString(StringResources.default_send_mail_title),
    subject: String = buildEmailSubject(this),
    footer: String = buildEmailFooter(this),
    supportData: SupportData? = null
): Boolean {
    try {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(supportMail))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // Leading blank lines leave room above the footer for the user's message.
        intent.putExtra(Intent.EXTRA_TEXT, "\n\n\n\n\n${footer}")
        startActivity(Intent.createChooser(intent, title))
        logCustomKey("Support_data", "Support data : $subject ||| ${Gson().toJson(supportData)} ||| $footer")
        return true
    } catch (exception: ActivityNotFoundException) {
        return false
    }
}

/**
 * Throws on invalid JSON or a non-array value, unlike parseJsonObject.
 */
fun String.parseJsonArray(): JsonArray {
    return JsonParser.parseString(this).asJsonArray
}

/**
 * Invalid JSON or a non-object value gives an empty object, so callers such as jsonToMap get an
 * empty result.
 */
fun String.parseJsonObject(): JsonObject {
    return try {
        JsonParser.parseString(this).asJsonObject
    } catch (e: Exception) {
        e.printStackTrace()
        JsonObject()
    }
}

/**
 * Inline lets the lambda return from the caller. Order is preserved.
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
        mNotificationManager.cancel(AppConfig.getNotificationId())
    } catch (exception: Exception) {
        exception.fillInStackTrace()
    }
}

/**
 * With isResource true, color is a color resource id; otherwise it is a packed color value.
 */
fun AppCompatImageView.tintImageView(context: Context, color: Int, isResource: Boolean) {
    if (isResource) {
        this.setColorFilter(context.getColorCompat(color), PorterDuff.Mode.SRC_ATOP);
    } else {
        this.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}

/**
 * An empty list returns true. Every permission is checked before the loop stops at the first
 * denial.
 */
fun Context.hasPermissions(list: List<String>): Boolean {
    var allGranted = true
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

/**
 * Skips dismissal while the activity is finishing or destroyed, when its window may already be
 * gone.
 */
fun dismissDialog(activity: Activity) {
    if (!activity.isFinishing && !activity.isDestroyed) {
        currentDialog?.dismiss()
    }
}

/**
 * Locale.ROOT keeps output independent of device locale. A new formatter per call avoids sharing
 * SimpleDateFormat across threads.
 */
fun Date.formatDate(format: String): String {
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
    // A labelRes of 0 means the label is stored as plain text.
    val labelRes = applicationInfo.labelRes
    return if (labelRes == 0) applicationInfo.nonLocalizedLabel.toString() else getString(labelRes)
}

fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

fun Context.getDrawableCompat(drawable: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawable)
}

/**
 * Nulls are written, and fields or classes annotated Exclude or Ignore are skipped in both
 * directions.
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
        this.packageManager.getPackageInfo(this.packageName, 0)
    } catch (exception: Exception) {
        recordException2(exception)
        null
    }
}

fun Context.getPreferences(): SharedPreferences {
    return getSharedPreferences(packageName, Context.MODE_PRIVATE)
}

/**
 * clazz must declare a static inflate(LayoutInflater), since it is invoked with a null receiver.
 * Otherwise reflection throws.
 */
fun inflateBinding(
    inflater: LayoutInflater,
    clazz: Class<*>
): Any? = clazz.getMethod("inflate", LayoutInflater::class.java)
    .invoke(null, inflater)?.checkNotNullValue()

/**
 * Failures are caught, so logging never breaks the caller.
 */
fun logCustomKey(key: String, value: String) {
    try {
        "CustomKey: $key = $value".logMessage()
        FirebaseCrashlytics.getInstance().log("$key  = $value")
    } catch (exception: Exception) {
        "Error: ${exception.message}".logMessage()
    }
}

fun recordException2(e: Exception) {
    "Error: ${e.message}".logMessage()
    e.printStackTrace()
    try {
        FirebaseCrashlytics.getInstance().recordException(e)
    } catch (exception: Exception) {
        "Error: ${exception.message}".logMessage()
    }
}

/**
 * The receiver is the key. Example: with startTime 1000, now 6000 and expiredTime 3000, 5000 >
 * 3000 is true if the key is listed. A null pair gives an empty list, so the result is false.
 */
fun String.shouldRetry(pair: Pair<Long, List<String>>?, startTime: Long): Boolean {
    val (expiredTime, listKey) = pair ?: 0L to emptyList()
    return System.currentTimeMillis() - startTime > expiredTime && listKey.contains(this)
}

fun View.setViewHidden(hidden: Boolean) {
    if (hidden) {
        visibility = View.INVISIBLE
        isEnabled = false
    } else {
        visibility = View.VISIBLE
        isEnabled = true
    }
}

/**
 * An empty type defaults to TO and matching ignores case. An unknown type makes valueOf throw,
 * which is caught, so the result is false. FROM_TO bounds are exclusive: with version 10 and
 * endVersion 20, versionCode 15 gives true, while 10 or 20 gives false.
 */
fun needsForceUpdate(data: ForceUpdateModel, versionCode: Int) = try {
    val type = data.type.let {
        if (it.isEmpty()) UpdateCondition.TO.name
        else it
    }.uppercase()

    when (UpdateCondition.valueOf(type)) {
        UpdateCondition.TO -> data.version > versionCode
        UpdateCondition.FROM_TO -> {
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
