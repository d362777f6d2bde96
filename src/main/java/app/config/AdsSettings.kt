/*
 * Constants fixed at compile time and read by code elsewhere; quotaEnabled is the only switch that
 * can change while the app runs.
 */
package app.config

/**
 * Build-time switches of ads, analytics and quotas.
 */
object AdsSettings {
    const val SHOW_ADS = true

    // Test ad units are requested instead of the real ones.
    const val TESTING_ADS = false

    // The app runs as its test version (test config, test devices).
    const val APPLY_TEST_VERSION = false

    const val LOG_EVENT_TRACKING = true

    var quotaEnabled: Boolean = true
}
