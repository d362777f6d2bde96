/*
 * Defines the add_new_car_success analytics event, mapping brand, model, year and fuel type
 * strings to car_brand, car_model, car_year and car_fuel_type keys.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class AddNewCarSuccess(
    brand: String,
    model: String,
    year: String,
    fuelType: String,
) : AnalyticsEvent(
    "add_new_car_success",
    mapOf(
        "car_brand" to brand,
        "car_model" to model,
        "car_year" to year,
        "car_fuel_type" to fuelType,
    ),
)
