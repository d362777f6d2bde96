/*
 * Builds the "livedata_comb_choose_sensorB" analytics event and sends the given name as the
 * "sensor_name" parameter. The event name keeps its mixed case.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class LivedataCombChooseSensorB(name: String) : AnalyticsEvent(
    "livedata_comb_choose_sensorB",
    mapOf(
        "sensor_name" to name,
    )
)
