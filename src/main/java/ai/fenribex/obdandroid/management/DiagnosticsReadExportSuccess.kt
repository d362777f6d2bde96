/*
 * Builds the "diagnostics_read_export_success" analytics event with one constant parameter that
 * maps the event name to itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class DiagnosticsReadExportSuccess : AnalyticsEvent(
    "diagnostics_read_export_success",
    mapOf(
        "diagnostics_read_export_success" to "diagnostics_read_export_success",
    )
)
