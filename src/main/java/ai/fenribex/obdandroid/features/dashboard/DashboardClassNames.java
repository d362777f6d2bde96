/*
 * Holds the fully qualified DashboardViewModel class name as one static string.
 */
package ai.fenribex.obdandroid.features.dashboard;

public abstract class DashboardClassNames {
  public static String className = "ai.fenribex.obdandroid.features.dashboard.DashboardViewModel";
}
