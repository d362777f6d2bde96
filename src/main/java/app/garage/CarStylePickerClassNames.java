/*
 * Holds the view model's fully qualified name as a public, non-final and reassignable string
 * field.
 */
package app.garage;

/**
 * Key of {@link app.garage.CarStylePickerViewModel} in the map of view-model providers (DaggerAppComponent.getHiltViewModelMap).
 */
public abstract class CarStylePickerClassNames {
  public static String className = "app.garage.CarStylePickerViewModel";
}
