/*
 * Reports the given mod version string as the "vulcan_by_mod" event.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.AnalyticsEvent

class ModVersionEvent(version: String): AnalyticsEvent(
    "vulcan_by_mod",
    mapOf(
        "version" to version,
    )
)
