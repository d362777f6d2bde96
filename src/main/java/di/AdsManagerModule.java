/*
 * Static only, with a private constructor: each call passes the application to
 * ManagerProvider.ManagerFactories and returns its result unchanged, keeping no copy.
 */
package di;

import android.app.Application;
import co.solvaza.library.managers.AdsManager;

/**
 * Provides the app-wide {@link AdsManager}; the body is {@link ManagerProvider}'s.
 */
public final class AdsManagerModule {
  private AdsManagerModule() {}

  public static AdsManager provideAdsManager(Application app) {
    return ManagerProvider.ManagerFactories.provideAdsManager(app);
  }
}
