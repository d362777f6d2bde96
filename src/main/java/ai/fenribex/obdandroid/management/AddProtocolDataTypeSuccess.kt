/*
 * Defines the add_protocol_data_type_success analytics event, sending the given type string under
 * the key type.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class AddProtocolDataTypeSuccess(type: String) : AnalyticsEvent(
    "add_protocol_data_type_success",
    mapOf("type" to type),
)
