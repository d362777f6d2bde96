/*
 * isEnabled returns true unconditionally, so callers never see the flag off.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

public abstract class ConnectionFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
