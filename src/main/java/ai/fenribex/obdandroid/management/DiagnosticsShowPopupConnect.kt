/*
 * Builds the "diagnostics_show_popup_connect" analytics event, whose only parameter maps the event
 * name to itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class DiagnosticsShowPopupConnect : AnalyticsEvent(
    "diagnostics_show_popup_connect",
    mapOf(
        "diagnostics_show_popup_connect" to "diagnostics_show_popup_connect",
    )
)
