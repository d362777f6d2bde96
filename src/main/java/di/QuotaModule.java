/*
 * Static only: the application goes to ManagerFactories.provideBillingManager, whose result is
 * returned as the QuotaManager; no instance is kept here.
 */
package di;

import android.app.Application;
import co.solvaza.library.managers.QuotaManager;

/**
 * Provides the app-wide {@link QuotaManager}; the body is {@link ManagerProvider}'s.
 */
public final class QuotaModule {
  private QuotaModule() {}

  public static QuotaManager provideQuotaManager(Application app) {
    return ManagerProvider.ManagerFactories.provideBillingManager(app);
  }
}
