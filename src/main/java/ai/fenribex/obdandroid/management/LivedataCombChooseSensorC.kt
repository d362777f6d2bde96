package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

/**
 * Tapping combinations at livedata combinations screen
 * function :(sensor name)
 */
@Keep
class LivedataCombChooseSensorC(name: String) : AnalyticsEvent(
    "livedata_comb_choose_sensorC", mapOf(
        "sensor_name" to name
    )
)
