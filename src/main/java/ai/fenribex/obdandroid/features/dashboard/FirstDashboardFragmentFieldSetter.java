/*
 * Static helper that writes an AppPreferences straight into a FirstDashboardFragment's
 * appPreferences field, replacing any earlier value.
 */
package ai.fenribex.obdandroid.features.dashboard;

import ai.fenribex.obdandroid.data.AppPreferences;

public abstract class FirstDashboardFragmentFieldSetter {
  public static void setPreferences(FirstDashboardFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
