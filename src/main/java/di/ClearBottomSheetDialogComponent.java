/*
 * Calling inject fills the dialog's injected fields from whichever component implements this
 * interface.
 */
package di;

import ai.fenribex.obdandroid.features.diagnostics.clear.ClearBottomSheetDialog;

/**
 * Hilt_ClearBottomSheetDialog casts generatedComponent() to this type and calls it once per fragment.
 */
public interface ClearBottomSheetDialogComponent {
  void inject(ClearBottomSheetDialog clearBottomSheetDialog);
}
