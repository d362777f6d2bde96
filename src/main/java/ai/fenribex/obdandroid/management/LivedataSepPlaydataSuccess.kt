package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

/**
 * Tapping play button at live data separate and play range properly
 */
@Keep
class LivedataSepPlaydataSuccess(number: String, name: String) : AnalyticsEvent(
    "livedata_sep_playdata_success", mapOf(
        "number_of_chart" to number,
        "sensor_name" to name
    )
)
