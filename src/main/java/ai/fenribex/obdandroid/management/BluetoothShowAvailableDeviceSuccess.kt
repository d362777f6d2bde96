/*
 * Defines the Bluetooth available-device success analytics event; its single parameter repeats the
 * event name as both key and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class BluetoothShowAvailableDeviceSuccess : AnalyticsEvent(
    "bluetooth_show_availabel_device_success",
    mapOf("bluetooth_show_availabel_device_success" to "bluetooth_show_availabel_device_success"),
)
