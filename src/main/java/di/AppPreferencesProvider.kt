/*
 * Builds an AppPreferences instance from a Context for dependency wiring.
 */
package di

import ai.fenribex.obdandroid.data.AppPreferences
import android.content.Context

object AppPreferencesProvider {

    fun providePreferences(context: Context): AppPreferences {
        return AppPreferences(context)
    }
}
