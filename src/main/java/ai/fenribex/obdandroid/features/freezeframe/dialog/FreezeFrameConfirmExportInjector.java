package ai.fenribex.obdandroid.features.freezeframe.dialog;

/**
 * Injects the members of {@link FreezeFrameConfirmExportDialogFragment}; implemented by the generated component.
 */
public interface FreezeFrameConfirmExportInjector {
	/**
	 * Cast target for generatedComponent() in the matching Hilt base class.
	 */
	void injectFreezeFrameConfirmExportDialogFragment(FreezeFrameConfirmExportDialogFragment fragment);
}
