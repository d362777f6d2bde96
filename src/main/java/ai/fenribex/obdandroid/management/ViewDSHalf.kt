/*
 * Analytics event "view_ds_half", sent with one parameter whose key and value both repeat the
 * name.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class ViewDSHalf : AnalyticsEvent(
    "view_ds_half",
    mapOf("view_ds_half" to "view_ds_half"),
)
