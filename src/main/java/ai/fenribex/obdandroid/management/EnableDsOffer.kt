/*
 * Holds two boolean flags that Gson maps to the JSON keys "day1" and "day2".
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EnableDsOffer(
    @SerializedName("day1") val day1: Boolean,
    @SerializedName("day2") val day2: Boolean,
)
