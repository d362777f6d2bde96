/*
 * Static setter that stores the AppPreferences in SplashActivity's package-visible
 * appSharePreference field.
 */
package ai.fenribex.obdandroid.features.splash;

import ai.fenribex.obdandroid.data.AppPreferences;

public abstract class SplashActivityFieldInjector {
   public static void injectPreferences(SplashActivity activity, AppPreferences preferences) {
      activity.appSharePreference = preferences;
   }
}
