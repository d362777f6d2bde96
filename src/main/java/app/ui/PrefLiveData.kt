/*
 * Exposes one SharedPreferences key as LiveData through a subclass's readValue. The value is read
 * at construction and again on becoming active, and it is updated by a change listener that is
 * registered only while observers exist.
 */
package app.ui

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

abstract class PrefLiveData<T>(
    val sharedPrefs: SharedPreferences,
    private val key: String,
    private val defaultValue: T
) : LiveData<T>() {
    private val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { prefs, _key ->
            if (_key == key) {
                value = readValue(_key, defaultValue)
            }
        }

    init {
        // The base constructor calls readValue here, so an override may use only base-class state
        // such as sharedPrefs.
        value = readValue(key, defaultValue)
    }

    abstract fun readValue(key: String, defaultValue: T): T?
    override fun onActive() {
        super.onActive()
        // Re-reading here picks up changes made while no listener was registered.
        value = readValue(key, defaultValue)
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
        super.onInactive()
    }
}
