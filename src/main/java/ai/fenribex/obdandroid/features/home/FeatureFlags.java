/*
 * Reports the feature as enabled; isEnabled returns true on every call.
 */
package ai.fenribex.obdandroid.features.home;

public abstract class FeatureFlags {
	public static boolean isEnabled() {
		return true;
	}
}
