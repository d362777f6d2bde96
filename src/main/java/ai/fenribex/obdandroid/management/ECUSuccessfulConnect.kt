/*
 * Builds the "ecu_connect_success" analytics event and sends the given type string as the
 * "obd_type" parameter.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class ECUSuccessfulConnect(type: String) : AnalyticsEvent(
    "ecu_connect_success",
    mapOf("obd_type" to type)
)
