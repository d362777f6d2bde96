/*
 * Calling inject fills the view's injected fields from the implementing component.
 */
package di;

import ai.fenribex.obdandroid.features.livedata.separated.SeparatedChartView;

/**
 * Hilt_SeparatedChartView casts generatedComponent() to this type and calls it once per view.
 */
public interface SeparatedChartViewInjector {
  void inject(SeparatedChartView separatedChartView);
}
