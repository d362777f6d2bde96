/*
 * Builds the "freezeframe_tap_export_data" analytics event with one fixed parameter that maps the
 * event name to itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class FreezeframeTapExportData : AnalyticsEvent(
    "freezeframe_tap_export_data",
    mapOf(
        "freezeframe_tap_export_data" to "freezeframe_tap_export_data",
    )
)
