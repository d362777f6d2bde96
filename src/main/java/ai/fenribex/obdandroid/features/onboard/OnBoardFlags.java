/*
 * isEnabled returns true unconditionally; it has no state or inputs.
 */
package ai.fenribex.obdandroid.features.onboard;

/**
 * Tells Hilt's view-model factory that {@code OnBoardingViewModel} is a Hilt view model.
 */
public abstract class OnBoardFlags {
  public static boolean isEnabled() {
    return true;
  }
}
