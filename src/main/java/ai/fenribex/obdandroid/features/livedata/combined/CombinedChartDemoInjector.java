/*
 * Static setter that writes the given DemoCarManager straight into the bundle's demoCarManager
 * field, as passed, null included.
 */
package ai.fenribex.obdandroid.features.livedata.combined;

import ai.fenribex.obdandroid.data.local.DemoCarManager;

public abstract class CombinedChartDemoInjector {
  public static void injectDemoCarManager(CombinedChartZoomBundle combinedChartZoomBundle, DemoCarManager demoCarManager) {
    combinedChartZoomBundle.demoCarManager = demoCarManager;
  }
}
