package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

/**
 * sensor select at livedata seperation screen
 */
@Keep
class LivedataSepChartChooseSensor : AnalyticsEvent(
    "livedata_sep_chart_choose_sensor", mapOf(
        "livedata_sep_chart_choose_sensor" to "livedata_sep_chart_choose_sensor",
    )
)
