/*
 * Declares the inject hook the fragment component uses for CombinedChartFragment.
 */
package ai.fenribex.obdandroid.features.livedata.combined;

public interface CombinedChartFragmentComponent {
  void inject(CombinedChartFragment combinedChartFragment);
}
