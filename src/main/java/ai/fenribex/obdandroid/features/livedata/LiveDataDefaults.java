/*
 * Reports live data as enabled, since isEnabled returns true unconditionally.
 */
package ai.fenribex.obdandroid.features.livedata;

public abstract class LiveDataDefaults {
  public static boolean isEnabled() {
    return true;
  }
}
