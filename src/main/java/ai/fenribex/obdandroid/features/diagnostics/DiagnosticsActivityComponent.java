/*
 * Declares one method that fills a DiagnosticsActivity's injected fields from the component.
 */
package ai.fenribex.obdandroid.features.diagnostics;

public interface DiagnosticsActivityComponent {
  void inject(DiagnosticsActivity diagnosticsActivity);
}
