/*
 * Static setters that write the zoom bundle and the TimerManager directly into the given
 * CombinedChartZoomActivity's fields. Each setter sets one field, independently of the other.
 */
package ai.fenribex.obdandroid.features.livedata.combined;

import ai.fenribex.obdandroid.data.TimerManager;

public abstract class CombinedChartZoomActivityInjector {
  public static void injectCombinedChartZoomBundle(CombinedChartZoomActivity combinedChartZoomActivity,
      CombinedChartZoomBundle combinedChartZoomBundle) {
    combinedChartZoomActivity.combinedChartZoomBundle = combinedChartZoomBundle;
  }

  public static void injectTimerManager(CombinedChartZoomActivity combinedChartZoomActivity,
      TimerManager timerManager) {
    combinedChartZoomActivity.timerManager = timerManager;
  }
}
