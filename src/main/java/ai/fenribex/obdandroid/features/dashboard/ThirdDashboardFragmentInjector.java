/*
 * Declares the single call that fills a ThirdDashboardFragment's injected fields.
 */
package ai.fenribex.obdandroid.features.dashboard;

public interface ThirdDashboardFragmentInjector {
    void injectThirdDashboardFragment2(ThirdDashboardFragment fragment);
}
