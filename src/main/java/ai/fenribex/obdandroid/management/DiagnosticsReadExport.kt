/*
 * Builds the "diagnostics_read_export" analytics event, whose only parameter maps the event name
 * to itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class DiagnosticsReadExport : AnalyticsEvent(
    "diagnostics_read_export",
    mapOf(
        "diagnostics_read_export" to "diagnostics_read_export",
    )
)
