package ai.fenribex.obdandroid.features.freezeframe.dialog;

/**
 * Injects the members of {@link FreezeFrameExportDialogFragment}; implemented by the generated component.
 */
public interface FreezeFrameExportDialogInjector {
	/**
	 * Cast target for generatedComponent() in the matching Hilt base class.
	 */
	void injectFreezeFrameExportDialogFragment(FreezeFrameExportDialogFragment fragment);
}
