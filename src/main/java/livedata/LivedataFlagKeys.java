/*
 * Holds the same string as LivedataClassNames: the view model's fully qualified class name.
 */
package livedata;

/**
 * Key of {@link livedata.LivedataViewModel} in the map of view-model keys (DaggerAppComponent getViewModelKeys).
 */
public abstract class LivedataFlagKeys {
  public static String className = "livedata.LivedataViewModel";
}
