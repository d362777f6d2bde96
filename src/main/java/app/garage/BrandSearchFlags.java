/*
 * isEnabled returns true on every call and the class holds no state.
 */
package app.garage;

/**
 * Tells Hilt's view-model factory that {@code BrandSearchViewModel} is a Hilt view model.
 */
public abstract class BrandSearchFlags {
  public static boolean isEnabled() {
    return true;
  }
}
