/*
 * Defines the access_dashboard analytics event, whose single parameter repeats that name as key
 * and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class AccessDashboard : AnalyticsEvent(
    "access_dashboard",
    mapOf("access_dashboard" to "access_dashboard"),
)
