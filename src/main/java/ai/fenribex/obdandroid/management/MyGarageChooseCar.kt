package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// click choose button at existing 1 mygarage list
@Keep
class MyGarageChooseCar(brand: String,
                        model: String,
                        year: String,
                        fuelType: String) : AnalyticsEvent(
    "mygarage_choose_car", mapOf(
        "car_brand" to brand,
        "car_model" to model,
        "car_year" to year,
        "car_fuel_type" to fuelType
    )
)
