package ai.fenribex.obdandroid.data.local;

import ai.fenribex.obdandroid.data.AppPreferences;

import android.content.Context;

import e7.d_2;

public final class DemoCarManager_Factory implements d_2 {
  private final d_2 applicationContextProvider;

  private final d_2 appPreferencesProvider;

  public DemoCarManager_Factory(d_2 applicationContextProvider,
      d_2 appPreferencesProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public DemoCarManager get() {
    // Both providers are read on every call and their results are cast unchecked, so a provider of
    // the wrong type fails here with ClassCastException.
    return newInstance((Context) applicationContextProvider.get(), (AppPreferences) appPreferencesProvider.get());
  }

  public static DemoCarManager_Factory create(d_2 applicationContextProvider,
      d_2 appPreferencesProvider) {
    return new DemoCarManager_Factory(applicationContextProvider, appPreferencesProvider);
  }

  /**
   * Arguments are passed in the constructor's order, context first and preferences second.
   */
  public static DemoCarManager newInstance(Context applicationContext,
      AppPreferences appPreferences) {
    return new DemoCarManager(applicationContext, appPreferences);
  }
}
