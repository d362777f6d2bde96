/*
 * Defines the bluetooth_choose_obd_device analytics event, whose single parameter repeats that
 * name as key and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class BluetoothChooseObdDevice : AnalyticsEvent(
    "bluetooth_choose_obd_device",
    mapOf("bluetooth_choose_obd_device" to "bluetooth_choose_obd_device"),
)
