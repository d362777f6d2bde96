/*
 * Defines the access_carstyle analytics event, whose single parameter repeats that name as key and
 * value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class AccessCarStyle : AnalyticsEvent(
    "access_carstyle",
    mapOf("access_carstyle" to "access_carstyle"),
)
