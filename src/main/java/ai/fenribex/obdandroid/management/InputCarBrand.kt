/*
 * Builds the "input_car_brand" analytics event and sends the given brand string as the "car_brand"
 * parameter.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class InputCarBrand(carBrand: String): AnalyticsEvent(
    "input_car_brand",
    mapOf(
        "car_brand" to carBrand,
    )
)
