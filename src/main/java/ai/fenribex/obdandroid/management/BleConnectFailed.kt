/*
 * Defines the ble_connect_failed analytics event, whose single parameter repeats that name as key
 * and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class BleConnectFailed : AnalyticsEvent(
    "ble_connect_failed",
    mapOf("ble_connect_failed" to "ble_connect_failed"),
)
