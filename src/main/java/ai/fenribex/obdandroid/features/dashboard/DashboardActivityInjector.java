/*
 * Declares the single call that fills a DashboardActivity's injected fields.
 */
package ai.fenribex.obdandroid.features.dashboard;

public interface DashboardActivityInjector {
    void injectDashboardActivity2(DashboardActivity activity);
}
