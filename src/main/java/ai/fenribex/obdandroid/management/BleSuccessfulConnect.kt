/*
 * Defines the ble_successful_connect analytics event, whose single parameter repeats that name as
 * key and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class BleSuccessfulConnect : AnalyticsEvent(
    "ble_successful_connect",
    mapOf("ble_successful_connect" to "ble_successful_connect"),
)
