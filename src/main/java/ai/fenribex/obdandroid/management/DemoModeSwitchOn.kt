/*
 * Defines the demo_mode_switch_on analytics event, whose single parameter repeats that name as
 * both key and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class DemoModeSwitchOn : AnalyticsEvent(
    "demo_mode_switch_on",
    mapOf("demo_mode_switch_on" to "demo_mode_switch_on"),
)
