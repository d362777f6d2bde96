/*
 * Builds the "freezeframe_data_load_success" analytics event with one fixed parameter that maps
 * the event name to itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class FreezeframeDataLoadSuccess : AnalyticsEvent(
    "freezeframe_data_load_success",
    mapOf(
        "freezeframe_data_load_success" to "freezeframe_data_load_success",
    )
)
