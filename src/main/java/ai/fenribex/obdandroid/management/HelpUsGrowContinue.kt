/*
 * Builds the "helpusgrow_continue" analytics event, whose only parameter maps the event name to
 * itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class HelpUsGrowContinue : AnalyticsEvent(
    "helpusgrow_continue",
    mapOf(
        "helpusgrow_continue" to "helpusgrow_continue",
    )
)
