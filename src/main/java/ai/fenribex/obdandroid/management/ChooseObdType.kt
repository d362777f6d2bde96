/*
 * Defines the choose_obd_type analytics event, sending the caller's type string under the key
 * obd_type.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class ChooseObdType(
    type: String,
) : AnalyticsEvent(
        "choose_obd_type",
        mapOf("obd_type" to type),
    )
