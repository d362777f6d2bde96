/*
 * Static only: hands the context and the stored AppPreferences to the factory's newInstance and
 * returns the manager unchanged; AppPreferencesModule supplies those preferences.
 */
package di;

import ai.fenribex.obdandroid.data.AppPreferences;
import ai.fenribex.obdandroid.data.local.DemoCarManager;
import ai.fenribex.obdandroid.data.local.DemoCarManager_Factory;
import android.content.Context;

/**
 * Provides the {@link DemoCarManager} that answers for the demo car.
 */
public final class DemoCarManagerModule {
  private DemoCarManagerModule() {}

  public static DemoCarManager provideDemoCarManager(Context context,
      AppPreferences appPreferences) {
    return DemoCarManager_Factory.newInstance(context, appPreferences);
  }
}
