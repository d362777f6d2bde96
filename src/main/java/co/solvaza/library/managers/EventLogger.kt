/*
 * Routes analytics events to EventBridge and, for some calls, also to the AnalyticsTracker shared
 * instance, which is skipped when that instance is null.
 */
package co.solvaza.library.managers

import app.analytics.EventBridge

object EventLogger {
	@JvmStatic
    fun logEvent(event: AnalyticsEvent) {
        EventBridge.logEvent(
            event.eventType,
            event.eventParam
        )
    }

	/**
	 * Sends to the tracker first, then through logEvent, so the event reaches both sinks when a
	 * tracker exists.
	 */
	@JvmStatic
    fun logEventWithTracking(event: AnalyticsEvent) {
		AnalyticsTracker.getSharedInstance()
            ?.logEvent(event)

		logEvent(event)
    }

	/**
	 * Purchase time is passed as certifyLifetime; the bridge gets two payment calls, the detailed
	 * one and one taking the whole event.
	 */
	@JvmStatic
    fun logPurchaseEvent(event: AnalyticsEvent, isRenewable: Boolean) {
        AnalyticsTracker.getSharedInstance()?.logEvent(event)
        EventBridge.logPaymentEvent(
            eventName = event.eventType,
            params = event.eventParam,
            orderID = event.orderId,
            price = event.price,
            currency = event.currency,
            priceID = event.sku,
            signature = event.signature,
            purchaseToken = event.purchaseToken,
            certifyLifetime = event.purchaseTime,
			isRenewable = isRenewable
        )
		EventBridge.logPaymentAppsflyer(event)
    }

	@JvmStatic
    fun setAppVersion(version: String) {
		AnalyticsTracker.getSharedInstance()?.setAppVersion(version)
    }

	@JvmStatic
    fun setUserSegmentName(userSegmentName: String) {
		AnalyticsTracker.getSharedInstance()?.setUserSegmentName(userSegmentName)
    }
}
