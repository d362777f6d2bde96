/*
 * provideBundle returns a new CombinedChartZoomBundle on each call and keeps no shared instance.
 */
package ai.fenribex.obdandroid.features.livedata.combined;

import dagger.internal.Factory;

public abstract class CombinedChartZoomBundleModule implements Factory {
  public static CombinedChartZoomBundle provideBundle() {
    return new CombinedChartZoomBundle();
  }
}
