/*
 * Holds the same string as StoreClassNames.className, in its own non-final public field.
 */
package app.store;

/**
 * Key of {@link app.store.StoreViewModel} in the map of view-model keys (DaggerAppComponent getViewModelKeys).
 */
public abstract class StoreFlagKeys {
  public static String className = "app.store.StoreViewModel";
}
