/*
 * Builds the "freeframe_show_popup_connect" analytics event, whose only parameter maps the event
 * name to itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class FreeFrameShowPopupConnect : AnalyticsEvent(
    "freeframe_show_popup_connect",
    mapOf(
        "freeframe_show_popup_connect" to "freeframe_show_popup_connect",
    )
)
