package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// choose unit in setting
@Keep
class SettingUnit : AnalyticsEvent(
    "setting_unit", mapOf(
        "setting_unit" to "setting_unit"
    )
)
