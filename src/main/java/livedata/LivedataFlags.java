/*
 * isEnabled takes no input and always returns true, and nothing here switches it off.
 */
package livedata;

/**
 * Tells Hilt's view-model factory that {@code LivedataViewModel} is a Hilt view model.
 */
public abstract class LivedataFlags {
  public static boolean isEnabled() {
    return true;
  }
}
