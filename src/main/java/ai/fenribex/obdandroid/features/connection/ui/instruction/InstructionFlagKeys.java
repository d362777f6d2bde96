/*
 * Holds the same qualified name as InstructionClassNames, for the key set rather than the provider
 * map; both strings must match the class.
 */
package ai.fenribex.obdandroid.features.connection.ui.instruction;

/**
 * Key of {@link ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionViewModel} in the map of view-model keys (DaggerAppComponent getViewModelKeys).
 */
public abstract class InstructionFlagKeys {
  public static String className = "ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionViewModel";
}
