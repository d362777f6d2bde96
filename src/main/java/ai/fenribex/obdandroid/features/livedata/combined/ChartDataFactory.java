package ai.fenribex.obdandroid.features.livedata.combined;

/**
 * Creates the {@link CombinedChartZoomBundle}; DaggerAppComponent then injects its DemoCarManager
 * through {@link CombinedChartDemoInjector}.
 */
public final class ChartDataFactory {
  private ChartDataFactory() {}

  public static CombinedChartZoomBundle create() {
    return new CombinedChartZoomBundle();
  }
}
