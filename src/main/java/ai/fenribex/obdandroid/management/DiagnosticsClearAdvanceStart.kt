/*
 * Builds the "diagnostics_clear_advance_start" analytics event and passes the caller's level
 * string as its "level" parameter.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class DiagnosticsClearAdvanceStart(level: String) : AnalyticsEvent(
    "diagnostics_clear_advance_start",
    mapOf(
        "level" to level,
    )
)
