/*
 * Holds the view model's fully qualified name as a public, non-final string field.
 */
package app.garage;

/**
 * Key of {@link app.garage.CarSaveViewModel} in the map of view-model providers (DaggerAppComponent.getHiltViewModelMap).
 */
public abstract class CarSaveClassNames {
  public static String className = "app.garage.CarSaveViewModel";
}
