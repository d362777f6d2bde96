package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// confirm edit a car at my garage page
@Keep
class MyGarageEditCar : AnalyticsEvent(
    "mygarage_edit_car", mapOf(
        "mygarage_edit_car" to "mygarage_edit_car"
    )
)
