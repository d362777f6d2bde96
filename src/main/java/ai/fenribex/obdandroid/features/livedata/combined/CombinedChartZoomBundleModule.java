package ai.fenribex.obdandroid.features.livedata.combined;

import providers.ComponentProvider;

public abstract class CombinedChartZoomBundleModule implements ComponentProvider {
  /**
   * Builds a new CombinedChartZoomBundle on every call, so this method never shares one instance.
   */
  public static CombinedChartZoomBundle provideBundle() {
    return new CombinedChartZoomBundle();
  }
}
