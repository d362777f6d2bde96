/*
 * Holds the same string as BrandModelClassNames, in its own public static field that can be
 * reassigned.
 */
package app.garage;

/**
 * Key of {@link app.garage.BrandModelViewModel} in the map of view-model keys (DaggerAppComponent getViewModelKeys).
 */
public abstract class BrandModelFlagKeys {
  public static String className = "app.garage.BrandModelViewModel";
}
