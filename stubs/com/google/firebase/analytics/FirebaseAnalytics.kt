// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry here
// serves. Events and user properties are written to the log and kept in memory, nothing is sent.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    private val userProperties = LinkedHashMap<String, String?>()
    private val events = ArrayList<Pair<String, Bundle?>>()

    @Volatile
    private var userId: String? = null

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(name to params) }
        Log.i(TAG, "logEvent $name ${params?.let { b -> b.keySet().associateWith { b.get(it) } } ?: "{}"}")
    }

    fun setUserProperty(name: String, value: String?) {
        synchronized(userProperties) { userProperties[name] = value }
        Log.i(TAG, "setUserProperty $name=$value")
    }

    fun setUserId(id: String?) {
        userId = id
        Log.i(TAG, "setUserId $id")
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        Log.i(TAG, "setAnalyticsCollectionEnabled $enabled")
    }

    /** The events logged so far, oldest first. */
    fun loggedEvents(): List<Pair<String, Bundle?>> = synchronized(events) { events.toList() }

    companion object {
        private const val TAG = "FirebaseAnalytics"

        private val instance by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance

        internal fun shared(): FirebaseAnalytics = instance
    }

    object Event {
        const val APP_OPEN = "app_open"
        const val PURCHASE = "purchase"
        const val SCREEN_VIEW = "screen_view"
    }

    object Param {
        const val ITEM_ID = "item_id"
        const val VALUE = "value"
        const val CURRENCY = "currency"
        const val SCREEN_NAME = "screen_name"
    }
}
