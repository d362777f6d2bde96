/*
 * Logs the chosen pressure unit under the shared unit_change event name.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class UnitPressureChange(value: String) : AnalyticsEvent(
    "unit_change", mapOf("pressure_unit" to value)

)
