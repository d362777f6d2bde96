/*
 * Reports a failed purchase verification, sending the type's enum name and the error flag as
 * "true" or "false".
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.AnalyticsEvent

class VerifyPurchaseFailEvent(
    type: VerifyType,
    error: Boolean = false,
) : AnalyticsEvent(
    "vulcan_verify_purchase_fail",
    mapOf("type" to type.name, "error" to error.toString())
)
