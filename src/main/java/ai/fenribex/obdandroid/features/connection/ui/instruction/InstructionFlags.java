/*
 * Always answers true, so InstructionViewModel is always created through Hilt.
 */
package ai.fenribex.obdandroid.features.connection.ui.instruction;

/**
 * Tells Hilt's view-model factory that {@code InstructionViewModel} is a Hilt view model.
 */
public abstract class InstructionFlags {
  public static boolean isEnabled() {
    return true;
  }
}
