/*
 * Banner load settings read through Gson keys; because the fields are nullable, an explicit JSON
 * null replaces each default.
 */
package ai.fenribex.obdandroid.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BannerLoadConfig(
    @SerializedName("enable")
    val enable: Boolean? = true,
    @SerializedName("time")
    val time: Long? = 30000,
    @SerializedName("enableToast")
    val enableToast: Boolean? = true,

)
