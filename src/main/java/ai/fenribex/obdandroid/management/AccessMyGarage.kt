/*
 * Defines the access_my_garage analytics event, whose single parameter repeats that name as key
 * and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class AccessMyGarage : AnalyticsEvent(
    "access_my_garage",
    mapOf("access_my_garage" to "access_my_garage"),
)
