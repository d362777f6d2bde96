/*
 * Defines the bluetooth_successful_connect analytics event, whose single parameter repeats that
 * name as key and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class BluetoothSuccessfulConnect : AnalyticsEvent(
    "bluetooth_successful_connect",
    mapOf("bluetooth_successful_connect" to "bluetooth_successful_connect"),
)
