package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// confirm delete a car at my garage page
@Keep
class MyGarageDeleteCar : AnalyticsEvent(
    "mygarage_delete_car", mapOf(
        "mygarage_delete_car" to "mygarage_delete_car"
    )
)
