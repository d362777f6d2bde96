/*
 * Defines the BLE available-device success analytics event; its single parameter repeats the event
 * name as both key and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class BleShowAvailableDeviceSuccess : AnalyticsEvent(
    "ble_show_availabel_device_success",
    mapOf("ble_show_availabel_device_success" to "ble_show_availabel_device_success"),
)
