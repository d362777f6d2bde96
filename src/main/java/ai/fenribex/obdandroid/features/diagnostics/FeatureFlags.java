/*
 * isEnabled returns true on every call and reads no state.
 */
package ai.fenribex.obdandroid.features.diagnostics;

public abstract class FeatureFlags {

    public static boolean isEnabled() {

        return true;
    }

}
