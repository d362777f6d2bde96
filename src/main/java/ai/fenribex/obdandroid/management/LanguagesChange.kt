/*
 * Builds the "languages_change" analytics event and sends the given language string as the
 * "language" parameter.
 */
package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

@Keep
class LanguagesChange(language: String) : AnalyticsEvent(
    "languages_change",
    mapOf("language" to language)
)
