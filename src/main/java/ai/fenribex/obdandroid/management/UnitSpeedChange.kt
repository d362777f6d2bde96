package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// unit change
@Keep
class UnitSpeedChange(
    value: String,
) : AnalyticsEvent(
    "unit_change", mapOf("speed_unit" to value)

)
