/*
 * isEnabled returns true on every call and the class holds no state.
 */
package app.garage;

/**
 * Tells Hilt's view-model factory that {@code CarStylePickerViewModel} is a Hilt view model.
 */
public abstract class CarStylePickerFlags {
  public static boolean isEnabled() {
    return true;
  }
}
