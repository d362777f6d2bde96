/*
 * Holds the same string as BrandSearchClassNames, in its own public static field that can be
 * reassigned.
 */
package app.garage;

/**
 * Key of {@link app.garage.BrandSearchViewModel} in the map of view-model keys (DaggerAppComponent getViewModelKeys).
 */
public abstract class BrandSearchFlagKeys {
  public static String className = "app.garage.BrandSearchViewModel";
}
