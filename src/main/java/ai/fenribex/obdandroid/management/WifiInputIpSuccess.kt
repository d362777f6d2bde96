/*
 * Analytics event "wifi_input_ip_success"; it takes no arguments, and its sole parameter repeats
 * the name as key and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class WifiInputIpSuccess : AnalyticsEvent(
    "wifi_input_ip_success",
    mapOf("wifi_input_ip_success" to "wifi_input_ip_success"),
)
