/*
 * Feature check whose isEnabled always returns true, taking no input.
 */
package ai.fenribex.obdandroid.features.dashboard;

public abstract class DashboardFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
