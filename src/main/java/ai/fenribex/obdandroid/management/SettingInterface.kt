package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// interface type edited in setting
@Keep
class SettingInterface(type: String) : AnalyticsEvent(
    "setting_interface_edit", mapOf(
        "ui_type" to type
    )
)
