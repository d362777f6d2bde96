/*
 * Analytics event "view_ob2", carrying one parameter keyed and valued with that same name.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class ViewOB2 : AnalyticsEvent(
    "view_ob2",
    mapOf("view_ob2" to "view_ob2"),
)
