/*
 * Reads a String preference for PrefLiveData and passes it through toNonNullString, so the
 * non-null return type holds.
 */
package app.ui

import android.content.SharedPreferences
import app.util.toNonNullString

class StringPrefLiveData(sharedPrefs: SharedPreferences, key: String, defValue: String) :
    PrefLiveData<String>(
        sharedPrefs,
        key,
        defValue
    ) {
    override fun readValue(key: String, defValue: String): String {
        return sharedPrefs.getString(key, defValue).toNonNullString()
    }
}
