/*
 * isFaultCodesEnabled() takes no input and always returns true.
 */
package ai.fenribex.obdandroid.features.faultcodes;

public abstract class FaultCodesFeatureFlags {
    public static boolean isFaultCodesEnabled() {
        return true;
    }
}
