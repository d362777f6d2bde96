/*
 * Declares the inject hook the activity component uses for CombinedChartZoomActivity.
 */
package ai.fenribex.obdandroid.features.livedata.combined;

public interface CombinedChartZoomActivityComponent {
  void inject(CombinedChartZoomActivity combinedChartZoomActivity);
}
