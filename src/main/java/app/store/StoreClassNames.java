/*
 * Holds the view model's fully qualified name as a public, non-final string field.
 */
package app.store;

/**
 * Key of {@link app.store.StoreViewModel} in the map of view-model providers (DaggerAppComponent.getHiltViewModelMap).
 */
public abstract class StoreClassNames {
  public static String className = "app.store.StoreViewModel";
}
