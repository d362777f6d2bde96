/*
 * Plain constants and functions with no state; every function returns the same value on every
 * call.
 */
package app.config

/**
 * Fixed settings of the library: retry limits, the notification id, links and preference keys.
 */
object AppConfig {
    // Attempts of each billing step (connect, products, purchases, reload) before it gives up.
    const val MAX_RETRIES = 3

    // Times the purchases are checked again while the user is not premium.
    const val MAX_CHECKPURCHASE = 3

    /**
     * Kept private and read only through getNotificationId, which always gives 1001.
     */
    private const val NOTIFICATION_ID = 1001

    fun getNotificationId(): Int = NOTIFICATION_ID

    fun privacyPolicyUrl(): String = "http://company.example/privacy-policy/"

    fun termsUrl(): String = "http://company.example/terms-of-use/"

    // Store product ids carry this prefix before the plan name, e.g. "android.weekly".
    fun skuPrefix(): String = "android."

    // Preference key under which the verified purchase (order id or product id) is kept.
    fun purchaseKey(): String = "KEY_PURCHASE_VERIFIED"
}
