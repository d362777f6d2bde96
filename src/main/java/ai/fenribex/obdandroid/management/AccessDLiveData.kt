/*
 * Defines the access_live_data analytics event, whose single parameter repeats that name as key
 * and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class AccessDLiveData : AnalyticsEvent(
    "access_live_data",
    mapOf("access_live_data" to "access_live_data"),
)
