/*
 * Static only: the application goes to ManagerFactories.provideAnalyticsManager, whose result is
 * returned as the InAppReviewHelper; nothing is stored here.
 */
package di;

import android.app.Application;
import co.solvaza.library.managers.InAppReviewHelper;

/**
 * Provides the app-wide {@link InAppReviewHelper}; the body is {@link ManagerProvider}'s.
 */
public final class InAppReviewModule {
  private InAppReviewModule() {}

  public static InAppReviewHelper provideInAppReviewHelper(Application app) {
    return ManagerProvider.ManagerFactories.provideAnalyticsManager(app);
  }
}
