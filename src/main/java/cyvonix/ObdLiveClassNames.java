/*
 * A static holder whose key string equals the view model's fully qualified class name.
 */
package cyvonix;

/**
 * Key of {@link cyvonix.ObdLiveViewModel} in the map of view-model providers (DaggerAppComponent.getHiltViewModelMap).
 */
public abstract class ObdLiveClassNames {
  public static String className = "cyvonix.ObdLiveViewModel";
}
