/*
 * Wraps a list of DtcItem entries in one value-compared data class.
 */
package ai.fenribex.obdandroid.data

data class Codes(
    val dtcs: List<DtcItem>,
)
