/*
 * Holds one static key equal to DashboardViewModel's fully qualified class name.
 */
package ai.fenribex.obdandroid.features.dashboard;

public abstract class DashboardLookupKeys {
  public static String lookupKey = "ai.fenribex.obdandroid.features.dashboard.DashboardViewModel";
}
