/*
 * isEnabled returns true on every call and the class holds no state.
 */
package app.garage2;

/**
 * Tells Hilt's view-model factory that {@code GarageViewModel} is a Hilt view model.
 */
public abstract class GarageFlags {
  public static boolean isEnabled() {
    return true;
  }
}
