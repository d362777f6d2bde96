/*
 * Analytics event "wifi_input_port_success" with fixed content: one parameter whose key and value
 * are both the event name.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class WifiInputPortSuccess : AnalyticsEvent(
    "wifi_input_port_success",
    mapOf("wifi_input_port_success" to "wifi_input_port_success"),
)
