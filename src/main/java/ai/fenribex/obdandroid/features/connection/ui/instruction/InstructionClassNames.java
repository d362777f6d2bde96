/*
 * Holds InstructionViewModel's qualified name as a string key; moving or renaming that class
 * without changing this string breaks the lookup.
 */
package ai.fenribex.obdandroid.features.connection.ui.instruction;

/**
 * Key of {@link ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionViewModel} in the map of view-model providers (DaggerAppComponent.getHiltViewModelMap).
 */
public abstract class InstructionClassNames {
  public static String className = "ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionViewModel";
}
