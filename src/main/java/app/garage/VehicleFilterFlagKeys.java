/*
 * Holds the same string as VehicleFilterClassNames.className, in its own non-final public field.
 */
package app.garage;

/**
 * Key of {@link app.garage.VehicleFilterViewModel} in the map of view-model keys (DaggerAppComponent getViewModelKeys).
 */
public abstract class VehicleFilterFlagKeys {
  public static String className = "app.garage.VehicleFilterViewModel";
}
