/*
 * Declares the single call that fills a FourthDashboardFragment's injected fields.
 */
package ai.fenribex.obdandroid.features.dashboard;

public interface FourthDashboardFragmentInjector {
    void injectFourthDashboardFragment2(FourthDashboardFragment fragment);
}
