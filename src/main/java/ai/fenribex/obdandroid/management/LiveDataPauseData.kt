/*
 * Builds the "livedata_pausedata" analytics event, whose only parameter maps the event name to
 * itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class LiveDataPauseData : AnalyticsEvent(
    "livedata_pausedata",
    mapOf(
        "livedata_pausedata" to "livedata_pausedata",
    )
)
