/*
 * Analytics event "wifi_connect_failed", built from no input: its one parameter maps the event
 * name to itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class WifiConnectFailed : AnalyticsEvent(
    "wifi_connect_failed",
    mapOf("wifi_connect_failed" to "wifi_connect_failed"),
)
