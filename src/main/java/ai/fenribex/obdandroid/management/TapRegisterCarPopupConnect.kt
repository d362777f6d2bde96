package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// register car popup when tap connect
@Keep
class TapRegisterCarPopupConnect : AnalyticsEvent(
    "tap_register_car_popup_connect", mapOf(
        "tap_register_car_popup_connect" to "tap_register_car_popup_connect"
    )
)
