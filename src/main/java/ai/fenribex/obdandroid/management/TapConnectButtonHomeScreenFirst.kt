package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// click to connect button at home screen
@Keep
class TapConnectButtonHomeScreenFirst : AnalyticsEvent(
    "tap_connect_button_homescreen_first", mapOf(
        "tap_connect_button_homescreen_first" to "tap_connect_button_homescreen_first"
    )
)
