/*
 * Builds the "diagnostics_clear_advance_success" analytics event. Its only parameter repeats the
 * event name as both key and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class DiagnosticsClearAdvanceSuccess : AnalyticsEvent(
    "diagnostics_clear_advance_success",
    mapOf(
        "diagnostics_clear_advance_success" to "diagnostics_clear_advance_success",
    )
)
