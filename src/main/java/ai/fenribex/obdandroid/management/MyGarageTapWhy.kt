package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// tap at why at my garage page
@Keep
class MyGarageTapWhy : AnalyticsEvent(
    "mygarage_tap_why", mapOf(
        "mygarage_tap_why" to "mygarage_tap_why"
    )
)
