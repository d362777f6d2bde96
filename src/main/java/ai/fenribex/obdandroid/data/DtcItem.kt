/*
 * Pairs a code string with its description text, compared by value.
 */
package ai.fenribex.obdandroid.data

data class DtcItem(
    val code: String,
    val description: String,
)
