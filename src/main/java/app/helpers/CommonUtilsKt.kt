/*
 * String, Context and billing helpers for car input, subscriptions and file display. The isOther
 * checks match a string exactly against a CarGroupType description, and showOtherValueInput opens
 * the dialog that collects such a custom value.
 */
package app.helpers

import ai.fenribex.obdandroid.features.base.dialog.OtherValueInputFragment
import ai.fenribex.obdandroid.features.mygarage.CarGroupType
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.Formatter
import androidx.fragment.app.FragmentManager
import com.android.billingclient.api.ProductDetails
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.isOtherBrand() = this == CarGroupType.OTHER_BRAND.description

fun String.isOtherModel() = this == CarGroupType.OTHER_MODEL.description

fun String.isOtherYear() = this == CarGroupType.OTHER_YEAR.description

fun Context.openSubscriptions(sku: String?) {
    try {
        // A null or empty sku opens the general subscriptions page; otherwise the sku and this
        // app's package target one subscription. Failures such as no app handling the view are
        // printed, not thrown.
        val uriString = if (sku.isNullOrEmpty()) {
            "https://play.google.com/store/account/subscriptions"
        } else {
            "https://play.google.com/store/account/subscriptions?sku=$sku&package=$packageName"
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun showOtherValueInput(supportFragmentManager: FragmentManager, otherInputType: CarGroupType, confirmAction: (String) -> Unit) {
    // The callback is set before showing, so confirmed text reaches confirmAction.
    OtherValueInputFragment.newInstance(otherInputType)
        .also {
            it.setOnValueEntered(confirmAction)
        }.let { it.show(supportFragmentManager, it.tag) }
}

fun formatDate(timestamp: Long): String {
    return try {
        val netDate = Date(timestamp)
        // Takes milliseconds since the epoch; the US locale keeps month abbreviations in English
        // whatever the device language.
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        dateFormat.format(netDate)
    } catch (e: Exception) { "" }
}

// Value of the first pricing phase of the first subscription offer, or "" if there is none.
fun ProductDetails.firstItemText() : String =
    this.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: ""

// Value of the last pricing phase of the first subscription offer, or "" if there is none.
fun ProductDetails.lastItemText() : String =
    this.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice ?: ""

fun Context.formatFileSize(path: String): String {
    val file = File(path)
    // File.length returns 0 for a missing file, so a bad path formats as zero bytes.
    val size = file.length()
    return Formatter.formatShortFileSize(this, size)
}

@JvmName("capitalizeWordOf")
fun String.capitalizeWord(): String = capitalizeWord(this)

fun capitalizeWord(str: String): String {
    // For example, "hELLO wORLD" becomes "Hello world"; an empty string makes substring throw.
    return str.substring(0, 1).uppercase(Locale.getDefault()) + str.substring(1).lowercase(
        Locale.getDefault()
    )
}
