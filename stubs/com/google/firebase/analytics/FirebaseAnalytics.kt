// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry here
// serves. Events and user properties are written to the log, nothing is sent.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.i(TAG, "logEvent $name ${params?.let { b -> b.keySet().associateWith { b.get(it) } } ?: "{}"}")
    }

    fun setUserProperty(name: String, value: String?) {
        Log.i(TAG, "setUserProperty $name=$value")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"

        private val instance by lazy { FirebaseAnalytics() }

        internal fun shared(): FirebaseAnalytics = instance
    }
}
