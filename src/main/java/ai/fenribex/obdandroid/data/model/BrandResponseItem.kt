/*
 * One brand entry: its name, an icon string and its model names.
 */
package ai.fenribex.obdandroid.data.model

import androidx.annotation.Keep

@Keep
data class BrandResponseItem(
    val brand: String,
    val icon: String,
    val models: List<String>
)
