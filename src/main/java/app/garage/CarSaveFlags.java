/*
 * Answers true from isEnabled on every call, with no inputs or state.
 */
package app.garage;

/**
 * Tells Hilt's view-model factory that {@code CarSaveViewModel} is a Hilt view model.
 */
public abstract class CarSaveFlags {
  public static boolean isEnabled() {
    return true;
  }
}
