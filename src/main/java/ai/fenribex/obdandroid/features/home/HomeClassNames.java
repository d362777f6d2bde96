/*
 * Holds the fully qualified HomeViewModel class name in a public, reassignable static field.
 */
package ai.fenribex.obdandroid.features.home;

public abstract class HomeClassNames {
	public static String className = "ai.fenribex.obdandroid.features.home.HomeViewModel";
}
