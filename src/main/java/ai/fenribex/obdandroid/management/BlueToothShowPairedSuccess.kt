/*
 * Defines the bluetooth_show_paired_device_success analytics event; its single parameter repeats
 * that name as both key and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class BlueToothShowPairedSuccess : AnalyticsEvent(
    "bluetooth_show_paired_device_success",
    mapOf("bluetooth_show_paired_device_success" to "bluetooth_show_paired_device_success"),
)
