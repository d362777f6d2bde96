package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// setting switch to action when change notification
@Keep
class SettingNotification : AnalyticsEvent(
    "setting_notification", mapOf(
        "setting_notification" to "setting_notification"
    )
)
