/*
 * Defines the demo_mode_switch_off analytics event, whose single parameter repeats that name as
 * both key and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class DemoModeSwitchOff : AnalyticsEvent(
    "demo_mode_switch_off",
    mapOf("demo_mode_switch_off" to "demo_mode_switch_off"),
)
