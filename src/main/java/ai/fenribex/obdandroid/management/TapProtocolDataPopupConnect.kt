package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// protocol popup when click connect
@Keep
class TapProtocolDataPopupConnect : AnalyticsEvent(
    "tap_protocol_data_popup_connect", mapOf(
        "tap_protocol_data_popup_connect" to "tap_protocol_data_popup_connect"
    )
)
