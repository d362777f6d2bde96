/*
 * isFreezeFrameEnabled() takes no input and always returns true.
 */
package ai.fenribex.obdandroid.features.freezeframe;

public abstract class FreezeFrameFeatureFlags {
    public static boolean isFreezeFrameEnabled() {
        return true;
    }
}
