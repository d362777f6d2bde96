/*
 * Defines the dashboard_view_slide3 analytics event, whose single parameter repeats that name as
 * both key and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class DashboardViewSlide3 : AnalyticsEvent(
    "dashboard_view_slide3",
    mapOf("dashboard_view_slide3" to "dashboard_view_slide3"),
)
