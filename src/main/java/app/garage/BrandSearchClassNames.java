/*
 * Holds BrandSearchViewModel's fully qualified class name in a public static field that can be
 * reassigned.
 */
package app.garage;

/**
 * Key of {@link app.garage.BrandSearchViewModel} in the map of view-model providers (DaggerAppComponent.getHiltViewModelMap).
 */
public abstract class BrandSearchClassNames {
  public static String className = "app.garage.BrandSearchViewModel";
}
