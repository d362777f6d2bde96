/*
 * isEnabled takes no input and always returns true, and nothing here switches it off.
 */
package cyvonix;

/**
 * Tells Hilt's view-model factory that {@code ObdLiveViewModel} is a Hilt view model.
 */
public abstract class ObdLiveFlags {
  public static boolean isEnabled() {
    return true;
  }
}
