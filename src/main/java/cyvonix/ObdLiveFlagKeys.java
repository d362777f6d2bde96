/*
 * Holds the same string as ObdLiveClassNames: the view model's fully qualified class name.
 */
package cyvonix;

/**
 * Key of {@link cyvonix.ObdLiveViewModel} in the map of view-model keys (DaggerAppComponent getViewModelKeys).
 */
public abstract class ObdLiveFlagKeys {
  public static String className = "cyvonix.ObdLiveViewModel";
}
