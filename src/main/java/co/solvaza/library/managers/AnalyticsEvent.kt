/*
 * Holds an event's name, its parameter map and optional purchase fields. Both top-level functions
 * pass the event to EventLogger.logEventWithTracking, one as an extension call and one as a plain
 * argument.
 */
package co.solvaza.library.managers

/**
 * An analytics event: its name and parameters, plus the purchase fields that payment events carry.
 */
open class AnalyticsEvent(
    eventName: String,
    listOfEventParam: Map<String, Any?>,
    val orderId: String? = null,
    val signature: String? = null,
    val purchaseToken: String? = null,
    val price: Double? = null,
    val currency: String? = null,
    val sku: String? = null,
    val purchaseTime: Long? = null,
) {
    /**
     * The constructor's eventName, exposed under the name the trackers read.
     */
    val eventType: String = eventName

    val eventParam: Map<String, Any?> = listOfEventParam
}

fun AnalyticsEvent.logEventWithTracking() = EventLogger.logEventWithTracking(this)

fun sendEventWithTracking(event: AnalyticsEvent) = EventLogger.logEventWithTracking(event)
