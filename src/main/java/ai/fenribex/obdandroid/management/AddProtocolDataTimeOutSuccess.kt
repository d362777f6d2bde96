/*
 * Defines the add_protocol_data_time_out_success analytics event, sending the given timeout string
 * under the key time_out.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class AddProtocolDataTimeOutSuccess(timeout: String) : AnalyticsEvent(
    "add_protocol_data_time_out_success",
    mapOf("time_out" to timeout),
)
