package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// can't connect help at home screen
@Keep
class TapCannotConnect : AnalyticsEvent(
    "tap_cannot_connect", mapOf(
        "tap_cannot_connect" to "tap_cannot_connect"
    )
)
