package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// unit change
@Keep
class UnitFlowChange(
    value: String,
) : AnalyticsEvent(
    "unit_change", mapOf("flow_unit" to value)

)
