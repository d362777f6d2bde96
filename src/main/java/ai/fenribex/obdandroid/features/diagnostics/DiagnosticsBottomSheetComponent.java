/*
 * Declares one method that fills a DiagnosticsBottomSheetDialog's injected fields from the
 * component.
 */
package ai.fenribex.obdandroid.features.diagnostics;

public interface DiagnosticsBottomSheetComponent {
  void inject(DiagnosticsBottomSheetDialog diagnosticsBottomSheetDialog);
}
