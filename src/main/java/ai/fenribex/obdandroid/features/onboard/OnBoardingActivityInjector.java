package ai.fenribex.obdandroid.features.onboard;

/**
 * Injects Hilt dependencies into {@link OnBoardingActivity}.
 */
public interface OnBoardingActivityInjector {
  /**
   * Injects dependencies into {@link OnBoardingActivity}.
   *
   * @param targetInstance the activity to inject
   */
  void inject(OnBoardingActivity targetInstance);
}
