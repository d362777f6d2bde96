package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// unit change
@Keep
class UnitTempChange(
    value: String,
) : AnalyticsEvent(
    "unit_change", mapOf("temperature_unit" to value)

)
