/*
 * Holds the view model's fully qualified name as a public, non-final string field.
 */
package app.garage2;

/**
 * Key of {@link app.garage2.GarageViewModel} in the map of view-model providers (DaggerAppComponent.getHiltViewModelMap).
 */
public abstract class GarageClassNames {
  public static String className = "app.garage2.GarageViewModel";
}
