/*
 * Gson-mapped inline banner settings; the JSON key max_height_banner feeds maxHeightBanner, and
 * neither field has a default.
 */
package ai.fenribex.obdandroid.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InlineBannerConfig(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("max_height_banner")
    val maxHeightBanner: Int
)
