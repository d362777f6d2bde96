/*
 * Holds the same ChangeUnitViewModel class name as ChangeUnitClassNameLookup, also non-final.
 */
package ai.fenribex.obdandroid.features.setting.unit;

public abstract class ChangeUnitClassNameLookupCopy {
   public static String className = "ai.fenribex.obdandroid.features.setting.unit.ChangeUnitViewModel";
}
