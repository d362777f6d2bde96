/*
 * fetch stores the config instance, posts LoadState.START, sets the defaults and starts
 * fetchAndActivate attempts. fetchAttempt retries failures until its attempts run out, then posts
 * the outcome and calls back. valueOf reads the stored instance, so every key answers its default
 * until fetch has been called once.
 */
package co.solvaza.library.managers

import android.util.Log
import app.config.StateHolder
import co.solvaza.library.objects.LoadState
import co.solvaza.library.objects.MyPair
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Fetches remote config with the given defaults and answers the values of single keys, typed like
 * their defaults. Until a config is fetched each key answers its default.
 */
object RemoteConfigFetcher {
    private const val TAG = "RemoteConfigFetcher"

    @Volatile
    private var remoteConfig: FirebaseRemoteConfig? = null

    /**
     * Set after the first successful attempt in this process and never cleared. Later outcomes
     * report its earlier value as loadFromPreviousVersion.
     */
    @Volatile
    private var activatedBefore = false

    fun fetch(
        remoteConfig: FirebaseRemoteConfig,
        items: List<MyPair<String, Any>>,
        retryCount: Int?,
        configLoadAgain: Boolean,
        callBack: (loadFromPreviousVersion: Boolean, configUpdated: Boolean, result: Boolean) -> Unit,
    ) {
        this.remoteConfig = remoteConfig
        StateHolder.loadState.postValue(LoadState.START)
        remoteConfig.setDefaultsAsync(items.associate { it.first to it.getDefault() })
        // Makes one attempt unless configLoadAgain is set. In that case it makes retryCount
        // attempts, with null or anything below 1 raised to 1: retryCount 3 gives up to three
        // tries, and 0 gives one.
        fetchAttempt(remoteConfig, if (configLoadAgain) (retryCount ?: 1).coerceAtLeast(1) else 1, callBack)
    }

    private fun fetchAttempt(
        remoteConfig: FirebaseRemoteConfig,
        attemptsLeft: Int,
        callBack: (Boolean, Boolean, Boolean) -> Unit,
    ) {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            val success = task.isSuccessful
            // A failed attempt with tries left starts the next one at once, with no delay. It
            // returns before any state is posted or the callback runs.
            if (!success && attemptsLeft > 1) {
                Log.d(TAG, "fetch failed, retrying")
                fetchAttempt(remoteConfig, attemptsLeft - 1, callBack)
                return@addOnCompleteListener
            }
            val loadFromPreviousVersion = activatedBefore
            // fetchAndActivate's result is true only when fetched values were newly activated, so
            // a successful fetch of unchanged values gives configUpdated false.
            val configUpdated = success && task.result == true
            if (success) activatedBefore = true
            StateHolder.loadState.postValue(
                when {
                    success -> LoadState.LOAD_SUCCESS
                    // After a final failure, LOAD_DEFAULT means an earlier attempt in this process
                    // succeeded, and LOAD_FAIL means none did.
                    loadFromPreviousVersion -> LoadState.LOAD_DEFAULT
                    else -> LoadState.LOAD_FAIL
                },
            )
            callBack(loadFromPreviousVersion, configUpdated, success)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <B> valueOf(key: String, default: B): B {
        val config = remoteConfig ?: return default
        return try {
            // The default's runtime type picks the getter. An Int reads a Long and truncates it
            // with toInt, a Float narrows a Double, and any other type returns the default without
            // reading.
            when (default) {
                is Boolean -> config.getBoolean(key)
                is Int -> config.getLong(key).toInt()
                is Long -> config.getLong(key)
                is Float -> config.getDouble(key).toFloat()
                is Double -> config.getDouble(key)
                is String -> config.getString(key)
                else -> default
            } as B
        } catch (e: Exception) {
            default
        }
    }
}
