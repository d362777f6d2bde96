/*
 * Builds the "diagnostics_read_advance_start" analytics event and passes the caller's level string
 * through as the "level" parameter.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class DiagnosticsReadAdvanceStart(level: String) : AnalyticsEvent(
    "diagnostics_read_advance_start",
    mapOf(
        "level" to level,
    )
)
