package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

public abstract class SecondConnectionTargetName {
  /**
   * Same string as FirstConnectionTargetName. Reassigning one leaves the other unchanged.
   */
  public static String className = "ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel";
}
