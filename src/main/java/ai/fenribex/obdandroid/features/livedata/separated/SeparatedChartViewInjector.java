/*
 * Static setters store a timer manager and a car repository into a SeparatedChartView's
 * timerManager and repository fields. The two are independent, so their order does not matter.
 */
package ai.fenribex.obdandroid.features.livedata.separated;

import ai.fenribex.obdandroid.data.TimerManager;
import repo.CarRepository;

/**
 * Assigns injected dependencies to the @Inject fields of {@link SeparatedChartView}.
 */
public final class SeparatedChartViewInjector {
  private SeparatedChartViewInjector() {}

  public static void setTimerManager(SeparatedChartView instance, TimerManager timerManager) {
    instance.timerManager = timerManager;
  }

  public static void setRepository(SeparatedChartView instance, CarRepository carRepository) {
    instance.repository = carRepository;
  }
}
