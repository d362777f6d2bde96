/*
 * Pairs one benefit's text with the icon id drawn beside it.
 */
package ai.fenribex.obdandroid.features.ds.optiona

import androidx.annotation.Keep

@Keep
data class BenefitOptionA(
    val text: String,
    val icon: Int,
)
