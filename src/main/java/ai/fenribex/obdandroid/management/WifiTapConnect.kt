/*
 * Analytics event "wifi_tap_connect", whose only parameter maps the event name to itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class WifiTapConnect : AnalyticsEvent(
    "wifi_tap_connect",
    mapOf("wifi_tap_connect" to "wifi_tap_connect"),
)
