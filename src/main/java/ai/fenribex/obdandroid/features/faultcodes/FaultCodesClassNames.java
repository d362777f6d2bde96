/*
 * Holds one mutable public static string naming a class by its fully qualified name.
 */
package ai.fenribex.obdandroid.features.faultcodes;

public abstract class FaultCodesClassNames {
    public static String moduleClassName = "ai.fenribex.obdandroid.features.faultcodes.FaultCodeExportViewModel";
}
