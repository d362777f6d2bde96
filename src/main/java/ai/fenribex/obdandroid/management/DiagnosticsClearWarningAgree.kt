/*
 * Builds the "diagnostics_clear_warning_agree" analytics event with one fixed parameter that maps
 * the event name to itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class DiagnosticsClearWarningAgree : AnalyticsEvent(
    "diagnostics_clear_warning_agree",
    mapOf(
        "diagnostics_clear_warning_agree" to "diagnostics_clear_warning_agree",
    )
)
