/*
 * Builds the "diagnostics_read_faultcode_search" analytics event and sends the given code string
 * as the "fault_code" parameter.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class DiagnosticsReadFaultCodeSearch(code: String) : AnalyticsEvent(
    "diagnostics_read_faultcode_search",
    mapOf(
        "fault_code" to code,
    )
)
