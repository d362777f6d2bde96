package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

/**
 * The chosen car style is sent under "car_style" exactly as given.
 */
@Keep
class UpdateStyleCarSuccess(style: String): AnalyticsEvent(
    "update_style_car_success",
    mapOf(
        "car_style" to style,
    )
)
