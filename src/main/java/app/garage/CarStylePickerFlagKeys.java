/*
 * Holds the same string as CarStylePickerClassNames.className, in its own non-final public field.
 */
package app.garage;

/**
 * Key of {@link app.garage.CarStylePickerViewModel} in the map of view-model keys (DaggerAppComponent getViewModelKeys).
 */
public abstract class CarStylePickerFlagKeys {
  public static String className = "app.garage.CarStylePickerViewModel";
}
