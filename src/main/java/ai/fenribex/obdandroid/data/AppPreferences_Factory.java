/*
 * Builds an AppPreferences from a Context. The Context is taken from the injected provider on each
 * get call and cast from the untyped provider result.
 */
package ai.fenribex.obdandroid.data;

import android.content.Context;

import dagger.internal.Provider;

public final class AppPreferences_Factory implements Provider {
  private final Provider contextProvider;

  public AppPreferences_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    // A provider that returns something other than a Context fails here with a ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static AppPreferences_Factory create(Provider contextProvider) {
    return new AppPreferences_Factory(contextProvider);
  }

  public static AppPreferences newInstance(Context context) {
    return new AppPreferences(context);
  }
}
