package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// click connect button at home screen
@Keep
class TapConnectButtonAtHome : AnalyticsEvent(
    "tap_connect_button_homescreen", mapOf(
        "tap_connect_button_homescreen" to "tap_connect_button_homescreen"
    )
)
