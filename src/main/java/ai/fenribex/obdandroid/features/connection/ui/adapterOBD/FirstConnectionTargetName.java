/*
 * Holds a public, non-final static string with the fully qualified DeviceConnectViewModel class
 * name.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

public abstract class FirstConnectionTargetName {
  public static String className = "ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel";
}
