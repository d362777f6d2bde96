/*
 * Declares one method that fills a DiagnosingDialogFragment's injected fields from the component.
 */
package ai.fenribex.obdandroid.features.diagnostics;

public interface DiagnosingDialogFragmentComponent {
  void inject(DiagnosingDialogFragment diagnosingDialogFragment);
}
