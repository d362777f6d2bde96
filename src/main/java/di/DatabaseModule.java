/*
 * Static only: the context goes to the companion's buildDatabase, and because this class stores
 * nothing, keeping a single instance is left to the component.
 */
package di;

import ai.fenribex.obdandroid.data.local.MyAppDatabase;
import android.content.Context;

/**
 * Provides the Room database; DaggerAppComponent keeps the one instance it returns.
 */
public final class DatabaseModule {
  private DatabaseModule() {}

  public static MyAppDatabase provideDatabase(Context context) {
    return MyAppDatabase.Companion.buildDatabase(context);
  }
}
