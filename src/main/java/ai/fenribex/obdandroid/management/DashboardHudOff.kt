/*
 * Defines the dashboard_hud_off analytics event, whose single parameter repeats that name as key
 * and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class DashboardHudOff : AnalyticsEvent(
    "dashboard_hud_off",
    mapOf("dashboard_hud_off" to "dashboard_hud_off"),
)
