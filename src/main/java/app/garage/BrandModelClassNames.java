/*
 * Holds BrandModelViewModel's fully qualified class name in a public static field that can be
 * reassigned.
 */
package app.garage;

/**
 * Key of {@link app.garage.BrandModelViewModel} in the map of view-model providers (DaggerAppComponent.getHiltViewModelMap).
 */
public abstract class BrandModelClassNames {
  public static String className = "app.garage.BrandModelViewModel";
}
