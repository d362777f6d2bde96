/*
 * Static only: the application goes to ManagerFactories.provideStoreManager, and whatever it
 * returns is handed back as the BillingManager; this class keeps no copy of it.
 */
package di;

import android.app.Application;
import co.solvaza.library.managers.BillingManager;

/**
 * Provides the app-wide {@link BillingManager} ({@link ManagerProvider} builds it as the store
 * manager).
 */
public final class BillingManagerModule {
  private BillingManagerModule() {}

  public static BillingManager provideBillingManager(Application app) {
    return ManagerProvider.ManagerFactories.provideStoreManager(app);
  }
}
