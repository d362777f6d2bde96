package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// click connect button at popup
@Keep
class TapConnectButtonAtPopup : AnalyticsEvent(
    "tap_connect_button_popupconnect", mapOf(
        "tap_connect_button_popupconnect" to "tap_connect_button_popupconnect"
    )
)
