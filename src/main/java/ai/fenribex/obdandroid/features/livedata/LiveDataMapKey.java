/*
 * Holds the fully qualified CommandListViewModel class name in a public static field.
 */
package ai.fenribex.obdandroid.features.livedata;

public abstract class LiveDataMapKey {
  public static String className = "ai.fenribex.obdandroid.features.livedata.CommandListViewModel";
}
