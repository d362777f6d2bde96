/*
 * Holds the fully qualified ChangeUnitViewModel class name as a mutable, non-final public static
 * string.
 */
package ai.fenribex.obdandroid.features.setting.unit;

public abstract class ChangeUnitClassNameLookup {
   public static String className = "ai.fenribex.obdandroid.features.setting.unit.ChangeUnitViewModel";
}
