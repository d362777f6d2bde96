/*
 * Holds the same string as CarSaveClassNames.className, in its own non-final public field.
 */
package app.garage;

/**
 * Key of {@link app.garage.CarSaveViewModel} in the map of view-model keys (DaggerAppComponent getViewModelKeys).
 */
public abstract class CarSaveFlagKeys {
  public static String className = "app.garage.CarSaveViewModel";
}
