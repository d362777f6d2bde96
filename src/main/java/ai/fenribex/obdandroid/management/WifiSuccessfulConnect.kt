/*
 * Analytics event "wifi_successful_connect"; every instance sends the same single parameter, the
 * name mapped to itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class WifiSuccessfulConnect : AnalyticsEvent(
    "wifi_successful_connect",
    mapOf("wifi_successful_connect" to "wifi_successful_connect"),
)
