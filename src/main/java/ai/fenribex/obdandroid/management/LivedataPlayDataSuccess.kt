package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

/**
 * Tapping play button at live data and play range properly
 * function:  (chart count, sensor name)
 */
@Keep
class LivedataPlayDataSuccess(num: String, sensor: String) : AnalyticsEvent(
    "livedata_playdata_success", mapOf(
        "number_of_chart" to num, "sensor_name" to sensor
    )
)
