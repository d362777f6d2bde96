/*
 * Builds the "diagnostics_clear_auto_start" analytics event, whose single parameter maps the event
 * name to itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class DiagnosticsClearAutoStart : AnalyticsEvent(
    "diagnostics_clear_auto_start",
    mapOf(
        "diagnostics_clear_auto_start" to "diagnostics_clear_auto_start",
    )
)
