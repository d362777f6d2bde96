package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

/**
 * Tapping combinations at livedata combination screen
 * function :(sensor name)
 */
@Keep
class LivedataCombChooseSensorD(name: String) : AnalyticsEvent(
    "livedata_comb_choose_sensorD", mapOf(
        "sensor_name" to name
    )
)
