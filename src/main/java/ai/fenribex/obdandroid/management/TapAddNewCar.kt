package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// add a car in mygarage page
@Keep
class TapAddNewCar : AnalyticsEvent(
    "tap_add_new_car", mapOf(
        "tap_add_new_car" to "tap_add_new_car"
    )

)
