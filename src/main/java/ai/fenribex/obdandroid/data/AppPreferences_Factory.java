package ai.fenribex.obdandroid.data;

import android.content.Context;

import e7.d_2;

public final class AppPreferences_Factory implements d_2 {
  private final d_2 contextProvider;

  public AppPreferences_Factory(d_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    // The context is fetched again on every get(), so each call builds a new AppPreferences.
    return newInstance((Context) contextProvider.get());
  }

  public static AppPreferences_Factory create(d_2 contextProvider) {
    return new AppPreferences_Factory(contextProvider);
  }

  public static AppPreferences newInstance(Context context) {
    return new AppPreferences(context);
  }
}
