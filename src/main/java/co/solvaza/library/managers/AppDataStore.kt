/*
 * Stores typed app state, such as purchase and first-launch flags, in the preferences from
 * getPreferences. Reads go through getData, which picks a typed getter from the reified type and
 * falls back to the default. Writes go through storeData on a background IO coroutine.
 * purchaseData parses its stored JSON string with Gson and PurchaseDataType.
 */
package co.solvaza.library.managers

import android.app.Application
import android.content.Context
import co.solvaza.library.extension.checkNotNullValue
import co.solvaza.library.extension.getPreferences
import co.solvaza.library.objects.PurchaseData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

open class AppDataStore(val context: Context) {

    constructor(app: Application) : this(app.applicationContext)

    val IS_APP_PURCHASED = "IS_APP_PURCHASED"
    val IS_REMOTE_CONFIG_LOADED = "IS_REMOTE_CONFIG_LOADED"
    val DATA_PAYMENT_TIME = "PAYMENT_TIME"
    val DATA_PERIOD_OF_SUB = "PERIOD_OF_SUB"
    val DATA_PURCHASE = "DATA_PURCHASE"

    /**
     * Picks the typed getter from T's runtime class. A type with no branch returns defaultValue
     * without reading. The string-set read has no default of its own, so a missing key falls
     * through the elvis to defaultValue.
     */
    inline fun <reified T> getData(key: String, defaultValue: T): T {
        val sharedPrefs = getPreferences(context)
        val res: T = when (T::class) {
            Int::class -> sharedPrefs.getInt(key, defaultValue as Int)
            Long::class -> sharedPrefs.getLong(key, defaultValue as Long)
            Boolean::class -> sharedPrefs.getBoolean(key, defaultValue as Boolean)
            String::class -> sharedPrefs.getString(key, defaultValue as String)
            Float::class -> sharedPrefs.getFloat(key, defaultValue as Float)
            Set::class -> sharedPrefs.getStringSet(key, null)
            else -> defaultValue
        }?.checkNotNullValue() ?: defaultValue

        return res
    }

    fun <T> storeData(key: String, value: T) {
        // Each call launches a new coroutine on the IO dispatcher, so the write is not done when
        // storeData returns, and a getData right after may still read the old value.
        CoroutineScope(Dispatchers.IO).launch {
            with(getPreferences(context).edit()) {
                when (value) {
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Boolean -> putBoolean(key, value)
                    is String -> putString(key, value)
                    is Float -> putFloat(key, value)
                    is Set<*> -> putStringSet(key, value.checkNotNullValue() as MutableSet<String>)
                }

                apply()
            }
        }
    }

    var purchaseData: PurchaseData
        get() {
            return runCatching {
                val purchaseString = getData(
                    key = DATA_PURCHASE,
                    defaultValue = ""
                )
                // A missing or unparsable stored value, or a null parse result, throws, and
                // runCatching turns that into a fresh PurchaseData().
                Gson().fromJson<PurchaseData>(purchaseString, PurchaseDataType().getType())!!
            }.getOrDefault(PurchaseData())
        }
        set(value) {
            storeData(DATA_PURCHASE, value)
        }
    var isAppPurchased: Boolean
        get() {
            return getData(
                key = IS_APP_PURCHASED,
                defaultValue = false
            )
        }
        set(value) {
            storeData(IS_APP_PURCHASED, value)
        }

    val isFirstOpen: Boolean
        get() {
            val isFirstOpen = getData(
                key = "VULCAN_FIRST_OPEN",
                defaultValue = true
            )
            // Every read schedules false, so only the first read returns true. Because the write
            // is asynchronous, a quick second read may still see true.
            storeData("VULCAN_FIRST_OPEN", false)
            return isFirstOpen
        }


    var isRemoteConfigLoaded: Boolean
        get() {
            return getData(
                key = IS_REMOTE_CONFIG_LOADED,
                defaultValue = false
            )
        }
        set(value) {
            storeData(IS_REMOTE_CONFIG_LOADED, value)
        }

    companion object {
        const val PREF_REFERRAL_INFO = "PREF_REFERRAL_INFO"
    }

}
