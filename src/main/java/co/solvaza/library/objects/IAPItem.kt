/*
 * Gson reads entries from the IAP item config's JSON list through parseList. isTrial derives from
 * type and isLifetime from item. promotedStoreConfig is transient, so Gson neither reads nor
 * writes it, and it starts false on every parse.
 */
package co.solvaza.library.objects

import co.solvaza.library.extension.createGson
import com.google.gson.reflect.TypeToken

/**
 * How the store shows one product of the IAP item config: its title, the line under it (format),
 * its type ("trial" for products with a free trial) and whether it is promoted.
 */
data class IAPItem(
    val item: String = "",
    val title: String = "",
    val format: String = "",
    val type: String = "",
    val isPromoted: Boolean = false,
) {
    // Set by the store screen when the product id carries the store config's promoted mark.
    @Transient
    var promotedStoreConfig: Boolean = false

    /**
     * An exact, case-sensitive match, so a type of "Trial" does not count.
     */
    val isTrial: Boolean
        get() = type == TYPE_TRIAL

    // A one-time product: its id names a lifetime purchase.
    val isLifetime: Boolean
        get() = item.lowercase().contains("lifetime")

    companion object {
        private const val TYPE_TRIAL = "trial"

        private class ListToken : TypeToken<List<IAPItem>>()

        // Malformed JSON gives an empty list.
        fun parseList(json: String): List<IAPItem> =
            try {
                /**
                 * A JSON null literal makes Gson return null, which orEmpty turns into an empty
                 * list.
                 */
                createGson().fromJson<List<IAPItem>>(json, ListToken().type).orEmpty()
            } catch (e: Exception) {
                emptyList()
            }
    }
}
