/*
 * Holds one mutable public static string with the same class name as FreezeFrameClassNames.
 */
package ai.fenribex.obdandroid.features.freezeframe;

public abstract class FreezeFrameClassNamesAlt {
    public static String moduleClassNameAlt = "ai.fenribex.obdandroid.features.freezeframe.FreezeFrameViewModel";
}
