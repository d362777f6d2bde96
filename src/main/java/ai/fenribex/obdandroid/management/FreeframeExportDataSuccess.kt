/*
 * Builds the "freeframe_export_data_success" analytics event with one fixed parameter that maps
 * the event name to itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class FreeframeExportDataSuccess : AnalyticsEvent(
    "freeframe_export_data_success",
    mapOf(
        "freeframe_export_data_success" to "freeframe_export_data_success",
    )
)
