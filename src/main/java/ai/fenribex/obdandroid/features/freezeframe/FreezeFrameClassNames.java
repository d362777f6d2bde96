/*
 * Holds one mutable public static string naming a class by its fully qualified name.
 */
package ai.fenribex.obdandroid.features.freezeframe;

public abstract class FreezeFrameClassNames {
    public static String moduleClassName = "ai.fenribex.obdandroid.features.freezeframe.FreezeFrameViewModel";
}
