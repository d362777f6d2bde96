/*
 * Defines the dashboard_show_popup_connect analytics event, whose single parameter repeats that
 * name as key and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class DashboardShowPopupConnect : AnalyticsEvent(
    "dashboard_show_popup_connect",
    mapOf("dashboard_show_popup_connect" to "dashboard_show_popup_connect"),
)
