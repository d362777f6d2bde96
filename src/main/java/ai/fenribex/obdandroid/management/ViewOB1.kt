/*
 * Analytics event "view_ob1"; its single parameter uses the event name as key and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class ViewOB1 : AnalyticsEvent(
    "view_ob1",
    mapOf("view_ob1" to "view_ob1"),
)
