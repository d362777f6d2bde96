/*
 * Defines the add_new_car analytics event, passing the caller's condition string under the key
 * condition.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class AddNewCar(condition: String) : AnalyticsEvent(
    "add_new_car",
    mapOf("condition" to condition),
)
