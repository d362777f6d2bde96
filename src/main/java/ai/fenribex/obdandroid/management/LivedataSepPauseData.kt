package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

/**
 * Tapping pause button at livedata seperation screen
 */
@Keep
class LivedataSepPauseData : AnalyticsEvent(
    "livedata_sep_pausedata", mapOf(
        "livedata_sep_pausedata" to "livedata_sep_pausedata"
    )
)
