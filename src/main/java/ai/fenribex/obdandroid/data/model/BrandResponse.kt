/*
 * Wraps the list of brands, each with its icon and models.
 */
package ai.fenribex.obdandroid.data.model

import androidx.annotation.Keep

@Keep
data class BrandResponse(
    val items: List<BrandResponseItem>
)
