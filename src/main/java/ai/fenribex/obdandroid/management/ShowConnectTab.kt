package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// log when screen shows connect Tab
@Keep
class ShowConnectTab(
    condition: String,
) : AnalyticsEvent(
    "show_connect_tab", mapOf(
        "connect_tab_show_condition" to condition
    )
)
