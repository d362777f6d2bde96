/*
 * Defines the bluetooth_connect_failed analytics event, whose single parameter repeats that name
 * as key and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class BluetoothConnectFailed : AnalyticsEvent(
    "bluetooth_connect_failed",
    mapOf("bluetooth_connect_failed" to "bluetooth_connect_failed"),
)
