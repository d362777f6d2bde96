/*
 * Defines the access_freeframe analytics event, whose single parameter repeats that name as key
 * and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class AccessFreeFrame : AnalyticsEvent(
    "access_freeframe",
    mapOf("access_freeframe" to "access_freeframe"),
)
