/*
 * Defines the ble_choose_obd_device analytics event, whose single parameter repeats that name as
 * key and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class BleChooseObdDevice : AnalyticsEvent(
    "ble_choose_obd_device",
    mapOf("ble_choose_obd_device" to "ble_choose_obd_device"),
)
