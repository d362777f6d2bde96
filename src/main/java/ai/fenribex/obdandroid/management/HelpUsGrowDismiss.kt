/*
 * Builds the "helpusgrow_dismiss" analytics event, whose only parameter maps the event name to
 * itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class HelpUsGrowDismiss : AnalyticsEvent(
    "helpusgrow_dismiss",
    mapOf(
        "helpusgrow_dismiss" to "helpusgrow_dismiss",
    )
)
