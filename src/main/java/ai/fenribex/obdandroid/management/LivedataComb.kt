/*
 * Builds the "livedata_comb" analytics event. Its only parameter maps the event name to itself.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class LivedataComb : AnalyticsEvent(
    "livedata_comb",
    mapOf(
        "livedata_comb" to "livedata_comb",
    )
)
