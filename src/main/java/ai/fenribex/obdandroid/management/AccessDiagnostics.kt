/*
 * Defines the access_diagnostics analytics event, whose single parameter repeats that name as both
 * key and value.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class AccessDiagnostics : AnalyticsEvent(
    "access_diagnostics",
    mapOf("access_diagnostics" to "access_diagnostics"),
)
