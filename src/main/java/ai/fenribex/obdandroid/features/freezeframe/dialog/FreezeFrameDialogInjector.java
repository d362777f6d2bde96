package ai.fenribex.obdandroid.features.freezeframe.dialog;

/**
 * Injects the members of {@link FreezeFrameDialogFragment}; implemented by the generated component.
 */
public interface FreezeFrameDialogInjector {
	/**
	 * Cast target for generatedComponent() in the matching Hilt base class.
	 */
	void injectFreezeFrameDialogFragment(FreezeFrameDialogFragment fragment);
}
