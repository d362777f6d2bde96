/*
 * Builds the "diagnostics_clear_auto_success" analytics event, whose single parameter maps the
 * event name to itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class DiagnosticsClearAutoSuccess : AnalyticsEvent(
    "diagnostics_clear_auto_success",
    mapOf(
        "diagnostics_clear_auto_success" to "diagnostics_clear_auto_success",
    )
)
