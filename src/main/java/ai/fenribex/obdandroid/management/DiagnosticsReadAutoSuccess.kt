/*
 * Builds the "diagnostics_read_auto_success" analytics event. The nums string is sent unchanged as
 * the "nums_of_fault_codes" parameter.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class DiagnosticsReadAutoSuccess(nums: String) : AnalyticsEvent(
    "diagnostics_read_auto_success",
    mapOf(
        "nums_of_fault_codes" to nums,
    )
)
