/*
 * Analytics event "view_ob3"; the parameter map holds just the name mapped to itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class ViewOB3 : AnalyticsEvent(
    "view_ob3",
    mapOf("view_ob3" to "view_ob3"),
)
