/*
 * Top-level functions that return fixed strings; maxRetryCount forwards AppConfig.MAX_RETRIES, so
 * the two values always agree.
 */
package app.config

// Settings of the billing manager: retry limit and the preference keys it keeps purchase data under.

fun maxRetryCount(): Int = AppConfig.MAX_RETRIES

fun orderIdKey(): String = "order_id"

fun productTokenKey(): String = "KEY_PRODUCT_TOKEN"

fun storedDataKey(): String = "KEY_STORED_BILLING_DATA"
