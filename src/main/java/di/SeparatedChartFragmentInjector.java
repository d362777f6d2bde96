/*
 * Calling inject fills the fragment's injected fields from whichever component implements this
 * interface.
 */
package di;

import ai.fenribex.obdandroid.features.livedata.separated.SeparatedChartFragment;

/**
 * Hilt_SeparatedChartFragment casts generatedComponent() to this type and calls it once per fragment.
 */
public interface SeparatedChartFragmentInjector {
  void inject(SeparatedChartFragment separatedChartFragment);
}
