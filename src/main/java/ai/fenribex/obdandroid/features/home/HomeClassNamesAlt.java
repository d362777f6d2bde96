/*
 * Holds the same fully qualified HomeViewModel class name in a public, reassignable static field.
 */
package ai.fenribex.obdandroid.features.home;

public abstract class HomeClassNamesAlt {
	public static String className = "ai.fenribex.obdandroid.features.home.HomeViewModel";
}
