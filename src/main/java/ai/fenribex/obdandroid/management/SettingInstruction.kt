package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// click instruction in setting screen
@Keep
class SettingInstruction : AnalyticsEvent(
    "setting_instruction", mapOf(
        "setting_instruction" to "setting_instruction"
    )
)
