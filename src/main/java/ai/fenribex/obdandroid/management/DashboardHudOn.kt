/*
 * Defines the dashboard_hud_on analytics event, whose single parameter repeats that name as key
 * and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class DashboardHudOn : AnalyticsEvent(
    "dashboard_hud_on",
    mapOf("dashboard_hud_on" to "dashboard_hud_on"),
)
