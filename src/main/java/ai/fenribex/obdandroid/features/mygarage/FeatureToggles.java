/*
 * A toggle whose isEnabled returns true every time and reads no state.
 */
package ai.fenribex.obdandroid.features.mygarage;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
