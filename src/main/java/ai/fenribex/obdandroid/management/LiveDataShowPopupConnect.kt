/*
 * Builds the "livedata_show_popup_connect" analytics event with one fixed parameter that maps the
 * event name to itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class LiveDataShowPopupConnect : AnalyticsEvent(
    "livedata_show_popup_connect",
    mapOf(
        "livedata_show_popup_connect" to "livedata_show_popup_connect",
    )
)
