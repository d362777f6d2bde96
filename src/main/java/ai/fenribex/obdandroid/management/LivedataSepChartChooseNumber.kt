package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

/**
 * tapping combinations at livedata seperation screen
 */
@Keep
class LivedataSepChartChooseNumber : AnalyticsEvent(
    "livedata_sep_chart_choose_number", mapOf(
        "livedata_sep_chart_choose_number" to "livedata_sep_chart_choose_number"
    )
)
