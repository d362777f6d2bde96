/*
 * One static check that returns true on every call, with no state behind it.
 */
package app.garage;

/**
 * Tells Hilt's view-model factory that {@code BrandModelViewModel} is a Hilt view model.
 */
public abstract class BrandModelFlags {
  public static boolean isEnabled() {
    return true;
  }
}
