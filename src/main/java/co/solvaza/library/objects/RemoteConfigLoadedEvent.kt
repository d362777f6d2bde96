package co.solvaza.library.objects

import co.solvaza.library.managers.AnalyticsEvent

/**
 * Logged when a store screen opens: whether remote config had been loaded by then.
 */
class RemoteConfigLoadedEvent(isLoaded: Boolean) : AnalyticsEvent(
    "remote_config_loaded",
    mapOf("is_loaded" to isLoaded.toString()),
)
