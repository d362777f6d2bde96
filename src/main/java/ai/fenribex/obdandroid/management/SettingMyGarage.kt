package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// choose mygarage in setting page
@Keep
class SettingMyGarage : AnalyticsEvent(
    "setting_mygarage", mapOf(
        "setting_mygarage" to "setting_mygarage"
    )
)
