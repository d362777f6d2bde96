package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

/**
 * click chose separately at live data page
 */
@Keep
class LivedataSep : AnalyticsEvent(
    "livedata_sep", mapOf(
        "livedata_sep" to "livedata_sep"
    )
)
