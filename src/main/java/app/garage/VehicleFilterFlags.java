/*
 * Answers true from isEnabled on every call, with no inputs or state.
 */
package app.garage;

/**
 * Tells Hilt's view-model factory that {@code VehicleFilterViewModel} is a Hilt view model.
 */
public abstract class VehicleFilterFlags {
  public static boolean isEnabled() {
    return true;
  }
}
