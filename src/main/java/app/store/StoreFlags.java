/*
 * isEnabled returns true on every call and the class holds no state.
 */
package app.store;

/**
 * Tells Hilt's view-model factory that {@code StoreViewModel} is a Hilt view model.
 */
public abstract class StoreFlags {
  public static boolean isEnabled() {
    return true;
  }
}
