package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// choose adapter in setting
@Keep
class SettingAdapter : AnalyticsEvent(
    "setting_adapter", mapOf(
        "setting_adapter" to "setting_adapter"
    )
)
