/*
 * A static holder whose key string equals the view model's fully qualified class name.
 */
package livedata;

/**
 * Key of {@link livedata.LivedataViewModel} in the map of view-model providers (DaggerAppComponent.getHiltViewModelMap).
 */
public abstract class LivedataClassNames {
  public static String className = "livedata.LivedataViewModel";
}
