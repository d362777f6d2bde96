/*
 * Builds the "freezeframe_search" analytics event and sends the given key string as the
 * "search_keyword" parameter.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class FreezeFrameSearch(key: String) : AnalyticsEvent(
    "freezeframe_search",
    mapOf(
        "search_keyword" to key,
    )
)
