/*
 * Logs the chosen fuel consumption unit under the shared unit_change event name.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class UnitConsumtionChange(value: String) : AnalyticsEvent(
    "unit_change", mapOf("fuel_consumtion_unit" to value)

)
