/*
 * Holds the fully qualified DiagnosticsViewModel class name in a public, non-final static field.
 */
package ai.fenribex.obdandroid.features.diagnostics;

public abstract class DiagnosticsKeys {

    public static String className = "ai.fenribex.obdandroid.features.diagnostics.DiagnosticsViewModel";

}
