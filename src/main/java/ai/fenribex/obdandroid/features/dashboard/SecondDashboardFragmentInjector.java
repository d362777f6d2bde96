/*
 * Declares the single call that fills a SecondDashboardFragment's injected fields.
 */
package ai.fenribex.obdandroid.features.dashboard;

public interface SecondDashboardFragmentInjector {
    void injectSecondDashboardFragment(SecondDashboardFragment fragment);
}
