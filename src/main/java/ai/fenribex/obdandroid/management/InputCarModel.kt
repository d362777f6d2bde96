/*
 * Builds the "input_car_model" analytics event and sends the given model string as the "car_model"
 * parameter.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class InputCarModel(model: String): AnalyticsEvent(
    "input_car_model",
    mapOf(
        "car_model" to model,
    )
)
