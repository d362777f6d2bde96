/*
 * Builds a DemoCarManager from an application Context and an AppPreferences, each taken from its
 * own provider. A new manager is created on every get call, while how long the two dependencies
 * live is up to the providers that supply them.
 */
package ai.fenribex.obdandroid.data.local;

import ai.fenribex.obdandroid.data.AppPreferences;

import android.content.Context;

import dagger.internal.Provider;

public final class DemoCarManager_Factory implements Provider {
  private final Provider applicationContextProvider;

  private final Provider appPreferencesProvider;

  public DemoCarManager_Factory(Provider applicationContextProvider,
      Provider appPreferencesProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public DemoCarManager get() {
    // Both providers are queried on each call. The casts turn their untyped results into the
    // expected types and throw ClassCastException if a provider returns something else.
    return newInstance((Context) applicationContextProvider.get(), (AppPreferences) appPreferencesProvider.get());
  }

  public static DemoCarManager_Factory create(Provider applicationContextProvider,
      Provider appPreferencesProvider) {
    return new DemoCarManager_Factory(applicationContextProvider, appPreferencesProvider);
  }

  public static DemoCarManager newInstance(Context applicationContext,
      AppPreferences appPreferences) {
    return new DemoCarManager(applicationContext, appPreferences);
  }
}
