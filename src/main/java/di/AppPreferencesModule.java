/*
 * Static only: the context goes to the AppPreferencesProvider singleton's providePreferences, and
 * its result comes back unchanged; nothing is cached in this class.
 */
package di;

import ai.fenribex.obdandroid.data.AppPreferences;
import android.content.Context;

/**
 * Provides {@link AppPreferences}; DaggerAppComponent keeps the one instance it returns.
 */
public final class AppPreferencesModule {
  private AppPreferencesModule() {}

  public static AppPreferences provideAppPreferences(Context context) {
    return AppPreferencesProvider.INSTANCE.providePreferences(context);
  }
}
