package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// When limit reached
@Keep
class QuotaLimitReached(
    type: String,
) : AnalyticsEvent(
    "quota_limit_reach", mapOf(
        "type" to type
    )
)
