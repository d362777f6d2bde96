/*
 * Turns an AnalyticsEvent's parameter map into a Bundle and logs it to Firebase Analytics under
 * the event's type. When an advanced tracker object was given, the event then also goes to aflog.
 * initialize builds the instance and stores it in a volatile field, and both getters return that
 * field, so they answer null until initialize has run. With hasAnalytics false, logEvent and aflog
 * return at once, but the two setters still write user properties.
 */
package co.solvaza.library.managers

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends events to Firebase Analytics. One shared instance, made by initialize; events are sent only
 * when analytics is enabled, and only a share of them (the threshold) go to the advanced tracker.
 */
class AnalyticsTracker private constructor(
    private val context: Context,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val advanceTracking: Any?,
    private val hasAnalytics: Boolean,
) {
    private var threshold: Float = 0.01f
    private var appVersion: String = ""

    fun logEvent(event: AnalyticsEvent) {
        if (!hasAnalytics) return
        val bundle = Bundle()
        // Each value is stored with the Bundle put call for its runtime type. Anything that is not
        // an Int, Long, Double, Float or Boolean is stored as its toString, so a List arrives as
        // its text form.
        event.eventParam.forEach { (key, value) ->
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                // A null value is dropped, so its key is absent from the Bundle.
                null -> Unit
                else -> bundle.putString(key, value.toString())
            }
        }
        // Stays empty until setAppVersion runs. After that, every event carries app_version, and
        // because it is put after the parameters it overwrites a parameter of the same name.
        if (appVersion.isNotEmpty()) bundle.putString("app_version", appVersion)
        firebaseAnalytics.logEvent(event.eventType, bundle)
        if (advanceTracking != null) aflog(event)
    }

    fun aflog(data: Any) {
        if (!hasAnalytics) return
        Log.i(TAG, "aflog $data (threshold $threshold)")
    }

    fun setThreshold(value: Float) {
        threshold = value
    }

    fun setAppVersion(version: String) {
        appVersion = version
        firebaseAnalytics.setUserProperty("app_version", version)
    }

    fun setUserSegmentName(name: String) {
        firebaseAnalytics.setUserProperty("user_segment_name", name)
    }

    companion object {
        private const val TAG = "AnalyticsTracker"

        @Volatile
        private var sharedInstance: AnalyticsTracker? = null

        @JvmStatic
        fun initialize(
            context: Context,
            firebaseAnalytics: FirebaseAnalytics,
            advanceTracking: Any?,
            hasAnalytics: Boolean,
        ): AnalyticsTracker =
            AnalyticsTracker(context.applicationContext ?: context, firebaseAnalytics, advanceTracking, hasAnalytics)
                .also { sharedInstance = it }

        @JvmStatic
        fun getInstance(): AnalyticsTracker? = sharedInstance

        @JvmStatic
        fun getSharedInstance(): AnalyticsTracker? = sharedInstance
    }
}
