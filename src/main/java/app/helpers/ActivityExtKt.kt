/*
 * Extension helpers that Activities and Contexts call to copy text, find a navigation controller,
 * build FileProvider URIs, pick and open store screens, restart into a fresh task, and open view
 * or share choosers for exported files. Store screens are chosen in two steps. An offer day picks
 * a fixed day-specific screen. Otherwise the name in a remotely configured store config picks
 * among three screens. createDirectStoreIntent only builds the intent for the caller to start,
 * while launchDirectStore starts the screen itself and records any failure.
 */
package app.helpers

import androidx.navigation.NavController
import androidx.navigation.Navigation
import ai.fenribex.obdandroid.data.RemoteConfigValues
import ai.fenribex.obdandroid.features.ds.DirectStoreOneActivity
import ai.fenribex.obdandroid.features.ds.optiona.DirectStoreOptionAActivity
import ai.fenribex.obdandroid.features.ds.optionb.DirectStoreOptionBActivity
import ai.fenribex.obdandroid.features.ds.promotion.DirectStoreDay1Activity
import ai.fenribex.obdandroid.features.ds.promotion.DirectStoreDay2Activity
import ai.fenribex.obdandroid.features.mygarage.AddNewCarActivity
import ai.fenribex.obdandroid.management.AddNewCar
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.offer.OfferTimer.OfferDay
import app.resources.AnimResources
import app.resources.StringResources
import co.solvaza.library.extension.checkNotNullValue
import co.solvaza.library.extension.recordException
import co.solvaza.library.extension.showToast
import co.solvaza.library.managers.EventLogger
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.directStore.CommonDirectStoreActivity
import java.io.File

/**
 * Copies desc as plain text under the label plainTextTitle, replacing what the clipboard held,
 * then shows a confirmation toast.
 */
fun Activity.copyToClipboard(desc: String, plainTextTitle: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(plainTextTitle, desc)
    clipboard.setPrimaryClip(clip)
    showToast(
        this,
        getString(StringResources.copied)
    )
}

// Returns null instead of throwing when no controller can be found for the given id.
fun Activity.findSafely(id: Int): NavController? {
    // Every exception type is swallowed, so a wrong id and a view without a controller both give
    // null.
    return try {
        Navigation.findNavController(this, id)
    } catch (e: Exception) {
        null
    }
}

/**
 * The authority is built from the application package name and must match the FileProvider
 * authority declared in the manifest; getUriForFile throws IllegalArgumentException for a path
 * outside the provider's configured roots.
 */
fun Activity.getFileUri(absolutePath: String) = FileProvider.getUriForFile(
    this,
    "${application.packageName}.fileprovider",
    File(absolutePath)
)

// Picks the store screen for the offer day, or the remotely configured one when there is no offer.
fun Context.createDirectStoreIntent(
    launchedAtStart: Boolean = false,
    isDsOnboarding: Boolean = false,
    dsCondition: String,
    dsDiscount: OfferDay = OfferDay.NONE
): Intent {
    // Every branch attaches the same three extras through putStoreExtras, so only the target
    // Activity class differs between cases.
    when (dsDiscount) {
        OfferDay.DS_DAY_1 -> {
            val intent = Intent(this, DirectStoreDay1Activity::class.java)
            CommonDirectStoreActivity.putStoreExtras(intent, launchedAtStart, isDsOnboarding, dsCondition)
            return intent
        }
        OfferDay.DS_DAY_2 -> {
            val intent = Intent(this, DirectStoreDay2Activity::class.java)
            CommonDirectStoreActivity.putStoreExtras(intent, launchedAtStart, isDsOnboarding, dsCondition)
            return intent
        }
        OfferDay.NONE -> {
            // The second value of STORE_CONFIG goes through checkNotNullValue and is parsed by
            // StoreConfigItem.get; a null result makes config?.name null, which falls to the else
            // branch.
            val config = StoreConfigItem.get(
                RemoteConfigValues.STORE_CONFIG.second.checkNotNullValue()
            )

            // Example: a config named "DirectStoreOptionA" yields an intent for
            // DirectStoreOptionAActivity, while a null or unlisted name falls back to
            // DirectStoreOneActivity, so an intent is always returned.
            return when (config?.name) {
                "DirectStore1" -> {
                    val intent = Intent(this, DirectStoreOneActivity::class.java)
                    CommonDirectStoreActivity.putStoreExtras(intent, launchedAtStart, isDsOnboarding, dsCondition)
                    intent
                }
                "DirectStoreOptionB" -> {
                    val intent = Intent(this, DirectStoreOptionBActivity::class.java)
                    CommonDirectStoreActivity.putStoreExtras(intent, launchedAtStart, isDsOnboarding, dsCondition)
                    intent
                }
                "DirectStoreOptionA" -> {
                    val intent = Intent(this, DirectStoreOptionAActivity::class.java)
                    CommonDirectStoreActivity.putStoreExtras(intent, launchedAtStart, isDsOnboarding, dsCondition)
                    intent
                }

                else -> {
                    val intent = Intent(this, DirectStoreOneActivity::class.java)
                    CommonDirectStoreActivity.putStoreExtras(intent, launchedAtStart, isDsOnboarding, dsCondition)
                    intent
                }
            }
        }
    }
}

/**
 * Starts the given Activity class with a bare intent, with no extras or flags, and leaves the
 * current Activity open.
 */
fun Activity.navigateTo(activity: Class<*>) {
    val intent = Intent(this, activity)
    startActivity(intent)
}

fun Activity.startFreshTask(intent: Intent) {
    // Assigning flags replaces any flags the caller set; NEW_TASK with CLEAR_TASK clears the
    // existing task, so the target becomes its only Activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
    // Called right after startActivity so the fade pair replaces the default transition; finish
    // then closes this Activity.
    overridePendingTransition(
        AnimResources.anim_fade_in,
        AnimResources.anim_fade_out
    )
    finish()
}

fun Context.openAddCarScreen(condition: String) {
    // An empty condition skips the analytics event but still opens the screen; a failed start is
    // recorded, not thrown.
    if (condition.isNotEmpty()) {
        EventLogger.logEventWithTracking(AddNewCar(condition))
    }
    try {
        startActivity(Intent(this, AddNewCarActivity::class.java))
    } catch (e: Exception) {
        recordException(e)
    }
}

fun Activity.openCsvFile(uri: Uri?) {
    if (uri != null) {
        // Offers a chooser of apps that view text/csv; the read grant lets the chosen app open a
        // content URI such as one from getFileUri.
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            setDataAndType(uri, "text/csv")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(intent, getString(StringResources.open_file)))
    } else showToast(this, getString(StringResources.wrong_export_resource))
}

fun Context.launchDirectStore(
    launchedAtStart: Boolean = false,
    isDsOnboarding: Boolean = false,
    dsCondition: String,
    dsDiscount: OfferDay = OfferDay.NONE
) {
    // Same selection as createDirectStoreIntent, but each branch starts the Activity itself and
    // records any exception from startActivity.
    when (dsDiscount) {
        OfferDay.DS_DAY_1 -> {
            try {
                val intent = Intent(this, DirectStoreDay1Activity::class.java)
                CommonDirectStoreActivity.putStoreExtras(intent, launchedAtStart, isDsOnboarding, dsCondition)
                startActivity(intent)
            } catch (e: Exception) {
                recordException(e)
            }
        }
        OfferDay.DS_DAY_2 -> {
            try {
                val intent = Intent(this, DirectStoreDay2Activity::class.java)
                CommonDirectStoreActivity.putStoreExtras(intent, launchedAtStart, isDsOnboarding, dsCondition)
                startActivity(intent)
            } catch (e: Exception) {
                recordException(e)
            }
        }
        OfferDay.NONE -> {
            val config = StoreConfigItem.get(
                RemoteConfigValues.STORE_CONFIG.second.checkNotNullValue()
            )
            // With no else branch here, a null config or an unlisted name starts nothing and shows
            // nothing.
            when (config?.name) {
                "DirectStore1" -> {
                    try {
                        val intent = Intent(this, DirectStoreOneActivity::class.java)
                        CommonDirectStoreActivity.putStoreExtras(intent, launchedAtStart, isDsOnboarding, dsCondition)
                        startActivity(intent)
                    } catch (e: Exception) {
                        recordException(e)
                    }
                }
                "DirectStoreOptionB" -> {
                    try {
                        val intent = Intent(this, DirectStoreOptionBActivity::class.java)
                        CommonDirectStoreActivity.putStoreExtras(intent, launchedAtStart, isDsOnboarding, dsCondition)
                        startActivity(intent)
                    } catch (e: Exception) {
                        recordException(e)
                    }
                }
                "DirectStoreOptionA" -> {
                    try {
                        val intent = Intent(this, DirectStoreOptionAActivity::class.java)
                        CommonDirectStoreActivity.putStoreExtras(intent, launchedAtStart, isDsOnboarding, dsCondition)
                        startActivity(intent)
                    } catch (e: Exception) {
                        recordException(e)
                    }
                }
            }
        }
    }
}

fun Activity.shareFile(uri: Uri?) {
    if (uri != null) {
        // Shares the URI as a stream with a wildcard MIME type and a read grant; a null URI shows
        // the same error toast as openCsvFile.
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "*/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(intent, getString(StringResources.share_via)))
    } else showToast(this, getString(StringResources.wrong_export_resource))
}
