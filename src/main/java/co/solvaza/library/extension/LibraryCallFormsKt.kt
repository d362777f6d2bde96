/*
 * Thin adapters that restate library helpers in the other call form, so a caller can write either
 * isNull(x) or x.isNull(). Most of them carry @JvmName, so Java callers see them under a name
 * ending in Of. A few helpers have their own bodies: keyboard hiding, a network check, a Firebase
 * presence check, and edge-to-edge padding by the system bars.
 */
package co.solvaza.library.extension

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import co.solvaza.library.objects.ForceUpdateModel
import co.solvaza.library.views.BaseApplication
import kotlinx.coroutines.Job
import java.util.Date

// The library's helpers in the other call form (plain or extension) their callers use; each one
// runs the declared helper.

@JvmName("checkNotNullValueOf")
fun <T> checkNotNullValue(value: Any): T = value.checkNotNullValue()

@JvmName("logMessageOf")
fun logMessage(message: String, tag: String = "CUSTOM_LOG"): Unit = message.logMessage(tag)

/**
 * Runs logMessage on this string with no tag passed, which leaves the tag to that function's
 * default.
 */
fun String.logMessageWithDefaults(): Unit = logMessage()

@JvmName("logMessageWithDefaultsOf")
fun logMessageWithDefaults(message: String): Unit = message.logMessage()

/**
 * This form and the two below all end in the plain recordException2(e) function with the exception
 * as its argument.
 */
@JvmName("recordException2Of")
fun Exception.recordException2(): Unit = recordException2(this)

fun recordException(e: Exception): Unit = recordException2(e)

@JvmName("recordExceptionOf")
fun Exception.recordException(): Unit = recordException2(this)

/**
 * value may be null, and the call goes to the form of isNull whose receiver is nullable.
 */
@JvmName("isNullOf")
fun isNull(value: Any?): Boolean = value.isNull()

@JvmName("getPreferencesOf")
fun getPreferences(context: Context): SharedPreferences = context.getPreferences()

@JvmName("hasPermissionsOf")
fun hasPermissions(context: Context, list: List<String>): Boolean = context.hasPermissions(list)

@JvmName("openLinkChooserOf")
fun openLinkChooser(context: Context, url: String, urlTitle: String): Unit = context.openLinkChooser(url, urlTitle)

@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, color: Int): Int = context.getColorCompat(color)

@JvmName("showToastOf")
fun showToast(context: Context, msg: String): String = context.showToast(msg)

/**
 * This one and dismissDialog run the other way: the extension delegates to a plain function that
 * takes the context or activity.
 */
@JvmName("cancelNotificationOf")
fun Context.cancelNotification(): Unit = cancelNotification(this)

@JvmName("dismissDialogOf")
fun Activity.dismissDialog(): Unit = dismissDialog(this)

@JvmName("formatDateOf")
fun formatDate(date: Date, format: String): String = date.formatDate(format)

@JvmName("tintImageViewOf")
fun tintImageView(view: androidx.appcompat.widget.AppCompatImageView, context: Context, color: Int, isResource: Boolean): Unit =
    view.tintImageView(context, color, isResource)

/**
 * A safe cast, so a mismatch gives null instead of throwing. Because T is reified, the check
 * happens at run time; for example, 5.castOrNull<String>() is null.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> Any.castOrNull(): T? = this as? T

/**
 * Throws ClassCastException on a mismatch, for example "a".castTo<Int>().
 */
inline fun <reified T> Any.castTo(): T = this as T

/**
 * Does nothing when the input method service cannot be obtained.
 */
fun View.hideSoftKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

// The job of the app's running billing reload.
fun getAppJob(): Job? = reloadJob

/**
 * Each missing step gives false early: no connectivity service, no active network, or no
 * capabilities. A network that declares the internet capability counts whether or not it has been
 * validated.
 */
fun isNetworkConnected(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork ?: return false) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

// Firebase counts as available when its remote config is part of the build.
fun isFirebaseAvailable(context: Context): Boolean =
    try {
        // Class.forName loads and initializes the class. Only ClassNotFoundException is caught, so
        // any other error from loading reaches the caller.
        Class.forName("com.google.firebase.remoteconfig.FirebaseRemoteConfig")
        true
    } catch (e: ClassNotFoundException) {
        Log.d("Firebase", "not available in ${context.packageName}")
        false
    }

// A direct store was shown: the billing data is checked again.
fun BaseApplication.onDirectStoreShown(activity: Activity): Unit = checkReloadData(activity)

/**
 * Java sees this as needsForceUpdateOf(model, versionCode), with the receiver as its first
 * argument.
 */
@JvmName("needsForceUpdateOf")
fun ForceUpdateModel.needsForceUpdate(versionCode: Int): Boolean = needsForceUpdate(this, versionCode)

/**
 * function defaults to null only for Kotlin callers, so Java must pass it.
 */
@JvmName("showErrorDialogOf")
fun Activity.showErrorDialog(function: (() -> Unit)? = null): Unit = showErrorDialog(this, function)

/**
 * Draws the screen edge to edge and pads its content by the system bars, so nothing is hidden
 * under them.
 */
fun android.view.Window.applyWindowInsets() {
    // Passing false hands inset handling to the app, and the listener below takes it on.
    androidx.core.view.WindowCompat.setDecorFitsSystemWindows(this, false)
    // With no content view nothing is padded, although edge-to-edge is already on by this point.
    val content = decorView.findViewById<View>(android.R.id.content) ?: return
    // The listener replaces any earlier one on the content view and runs again on every inset
    // change. For example, a 63 px status bar and a 126 px navigation bar at the bottom give
    // padding (0, 63, 0, 126).
    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
        val bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
        // Overwrites any padding the content view already had instead of adding to it.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // The insets are returned as they arrived, without being consumed.
        insets
    }
}

fun Activity.applyWindowInsets(): Unit = window.applyWindowInsets()

/**
 * Falls back to the decor view when nothing has focus, so the keyboard is hidden through the
 * window's token either way.
 */
@JvmName("hideSoftKeyboardOf")
fun Activity.hideSoftKeyboard() {
    (currentFocus ?: window.decorView).hideSoftKeyboard()
}
