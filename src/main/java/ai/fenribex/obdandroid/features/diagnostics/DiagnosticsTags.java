/*
 * Holds the same DiagnosticsViewModel class name string as DiagnosticsKeys, in its own public
 * static field.
 */
package ai.fenribex.obdandroid.features.diagnostics;

public abstract class DiagnosticsTags {

    public static String className = "ai.fenribex.obdandroid.features.diagnostics.DiagnosticsViewModel";

}
