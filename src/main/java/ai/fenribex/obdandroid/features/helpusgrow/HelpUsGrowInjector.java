package ai.fenribex.obdandroid.features.helpusgrow;

/**
 * Injects the members of {@link HelpUsGrowActivity}; implemented by the generated component.
 */
public interface HelpUsGrowInjector {
	/**
	 * Cast target for generatedComponent() in Hilt_HelpUsGrowActivity.inject().
	 */
	void inject(HelpUsGrowActivity helpUsGrowActivity);
}
