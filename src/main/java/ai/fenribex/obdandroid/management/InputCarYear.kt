/*
 * Builds the "input_car_year" analytics event and sends the year string unchanged as the
 * "car_year" parameter.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class InputCarYear(year: String): AnalyticsEvent(
    "input_car_year",
    mapOf(
        "car_year" to year,
    )
)
