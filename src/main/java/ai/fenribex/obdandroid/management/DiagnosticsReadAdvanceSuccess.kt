/*
 * Builds the "diagnostics_read_advance_success" analytics event and sends the given nums string as
 * the "nums_of_fault_codes" parameter.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class DiagnosticsReadAdvanceSuccess(nums: String) : AnalyticsEvent(
    "diagnostics_read_advance_success",
    mapOf(
        "nums_of_fault_codes" to nums,
    )
)
