/*
 * Reports one billing flow step as an analytics event with its type and its error text.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.AnalyticsEvent

class BillingFlowEvent(type: String, error: String) : AnalyticsEvent(
    eventName = "billing_flow",
    listOfEventParam = mapOf(
        "type" to type,
        // Error text is capped at 100 characters
        "error" to (if (error.length > 100) error.substring(0, 100) else error)
    )
)
