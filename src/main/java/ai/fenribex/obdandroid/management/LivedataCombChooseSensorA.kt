/*
 * Builds the "livedata_comb_choose_sensorA" analytics event and sends the given name as the
 * "sensor_name" parameter. The event name keeps its mixed case.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class LivedataCombChooseSensorA(name: String) : AnalyticsEvent(
    "livedata_comb_choose_sensorA",
    mapOf(
        "sensor_name" to name,
    )
)
