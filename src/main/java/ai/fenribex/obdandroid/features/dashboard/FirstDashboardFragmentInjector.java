/*
 * Declares the single call that fills a FirstDashboardFragment's injected fields.
 */
package ai.fenribex.obdandroid.features.dashboard;

public interface FirstDashboardFragmentInjector {
    void injectFirstDashboardFragment2(FirstDashboardFragment fragment);
}
