package co.solvaza.library.objects

import co.solvaza.library.managers.AnalyticsEvent

/**
 * Logged once per install, after the first successful remote config fetch.
 */
class FirstOpenEvent : AnalyticsEvent(
    "first_open",
    mapOf("first_open" to "first_open"),
)
