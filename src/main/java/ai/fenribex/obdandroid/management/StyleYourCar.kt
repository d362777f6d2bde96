package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// View page style your car
@Keep
class StyleYourCar : AnalyticsEvent(
    "style_your_car", mapOf(
        "style_your_car" to "style_your_car"
    )

)
