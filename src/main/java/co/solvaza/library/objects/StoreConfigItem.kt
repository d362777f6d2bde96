/*
 * Gson reads the remote store config's JSON list into these entries. All constructor parameters
 * have defaults, so Kotlin generates a no-arg constructor, and a field missing from the JSON keeps
 * its default; an entry without enabled therefore counts as enabled. The companion's lookups each
 * parse the JSON anew and return the first enabled entry of one type, so later entries of that
 * type are never chosen.
 */
package co.solvaza.library.objects

import co.solvaza.library.extension.createGson
import com.google.gson.reflect.TypeToken

/**
 * One store screen of the remote store config: its name (which screen shows it), the name it is
 * tracked under, the products it lists in order, its type ("direct" for the direct store, "store"
 * for the full store), whether it is on, and the product id part that marks promoted products.
 */
data class StoreConfigItem(
    val name: String = "",
    val trackingName: String = "",
    val items: List<String> = emptyList(),
    val type: String = "",
    val enabled: Boolean = true,
    val promoted: String = "",
) {
    companion object {
        private const val TYPE_DEFAULT = "default"
        private const val TYPE_DIRECT = "direct"
        private const val TYPE_STORE = "store"

        private class ListToken : TypeToken<List<StoreConfigItem>>()

        // Malformed JSON gives an empty list.
        fun parseList(json: String): List<StoreConfigItem> =
            try {
                createGson().fromJson<List<StoreConfigItem>>(json, ListToken().type).orEmpty()
            } catch (e: Exception) {
                emptyList()
            }

        fun defaultStoreType(): String = TYPE_DEFAULT

        fun regularStoreType(): String = TYPE_STORE

        /**
         * The config id is the direct store type.
         */
        fun getDefaultConfigId(): String = TYPE_DIRECT

        /** The first enabled entry of the given type. */
        fun parseForType(json: String, type: String): StoreConfigItem? =
            parseList(json).firstOrNull { it.enabled && it.type == type }

        /** The direct store entry. */
        fun parseAlternate(json: String): StoreConfigItem? = parseForType(json, TYPE_DIRECT)

        /** The full store entry. */
        fun parseRegular(json: String): StoreConfigItem? = parseForType(json, TYPE_STORE)

        /** The direct store entry of a config handed over as a remote config value. */
        fun get(json: Any): StoreConfigItem? = parseAlternate(json.toString())

        /** The full store entry. */
        fun parse(json: String): StoreConfigItem? = parseRegular(json)
    }
}
