/*
 * Builds the "input_car_fuel_type" analytics event and sends the given fuel type as the
 * "car_fuel_type" parameter.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class InputCarFuelType(fuelType: String): AnalyticsEvent(
    "input_car_fuel_type",
    mapOf(
        "car_fuel_type" to fuelType,
    )
)
