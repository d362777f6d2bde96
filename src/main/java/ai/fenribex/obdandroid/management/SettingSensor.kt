package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// choose sensor in setting
@Keep
class SettingSensor : AnalyticsEvent(
    "setting_sensor", mapOf(
        "setting_sensor" to "setting_sensor"
    )
)
