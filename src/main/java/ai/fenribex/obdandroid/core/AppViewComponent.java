/*
 * Bridges the inject call of SeparatedChartViewInjector to an abstract target that the concrete
 * view component implements.
 */
package ai.fenribex.obdandroid.core;

/**
 * View-scoped component that DaggerAppComponent.SeparatedChartViewComponentImpl implements.
 */
public abstract class AppViewComponent implements dagger.hilt.android.components.ViewComponent,
    dagger.hilt.internal.GeneratedComponent,
    di.SeparatedChartViewInjector {

  public abstract void injectSeparatedChartView2(ai.fenribex.obdandroid.features.livedata.separated.SeparatedChartView separatedChartView);

  /**
   * The view reference is forwarded unchanged; all field assignment happens in the subclass's
   * injectSeparatedChartView2.
   */
  @Override
  public void inject(ai.fenribex.obdandroid.features.livedata.separated.SeparatedChartView separatedChartView) {
    injectSeparatedChartView2(separatedChartView);
  }
}
