/*
 * Holds the same string as GarageClassNames.className, in its own non-final public field.
 */
package app.garage2;

/**
 * Key of {@link app.garage2.GarageViewModel} in the map of view-model keys (DaggerAppComponent getViewModelKeys).
 */
public abstract class GarageFlagKeys {
  public static String className = "app.garage2.GarageViewModel";
}
