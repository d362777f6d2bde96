// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here
// serves. It holds the defaults the app sets and answers them; a fetch completes at once with
// nothing new, so the app runs on its own defaults.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = LinkedHashMap<String, Any>()

    /**
     * Merges into earlier defaults here. Remote Config replaces the whole default set on each
     * call, so keys left out of a later map are dropped there.
     */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        synchronized(this.defaults) { this.defaults.putAll(defaults) }
        return Tasks.forResult(null)
    }

    // Nothing is fetched: the task succeeds and reports that no new config was activated.
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    private fun raw(key: String): Any? = synchronized(defaults) { defaults[key] }

    fun getString(key: String): String = raw(key)?.toString() ?: DEFAULT_VALUE_FOR_STRING

    fun getBoolean(key: String): Boolean =
        when (val value = raw(key)) {
            is Boolean -> value
            null -> DEFAULT_VALUE_FOR_BOOLEAN
            else -> value.toString().trim().lowercase() in setOf("1", "true", "t", "yes", "y", "on")
        }

    fun getLong(key: String): Long =
        when (val value = raw(key)) {
            is Number -> value.toLong()
            null -> DEFAULT_VALUE_FOR_LONG
            else -> value.toString().trim().toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG
        }

    fun getDouble(key: String): Double =
        when (val value = raw(key)) {
            is Number -> value.toDouble()
            null -> DEFAULT_VALUE_FOR_DOUBLE
            else -> value.toString().trim().toDoubleOrNull() ?: DEFAULT_VALUE_FOR_DOUBLE
        }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
