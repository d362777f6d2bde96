/*
 * Gson model of the verify_purchase JSON; SerializedName ties each field to its key.
 */
package ai.fenribex.obdandroid.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyPurchase(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("url")
    val url: String,
)
