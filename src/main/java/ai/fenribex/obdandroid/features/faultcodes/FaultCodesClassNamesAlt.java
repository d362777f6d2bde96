/*
 * Holds one mutable public static string with the same class name as FaultCodesClassNames.
 */
package ai.fenribex.obdandroid.features.faultcodes;

public abstract class FaultCodesClassNamesAlt {
    public static String moduleClassNameAlt = "ai.fenribex.obdandroid.features.faultcodes.FaultCodeExportViewModel";
}
