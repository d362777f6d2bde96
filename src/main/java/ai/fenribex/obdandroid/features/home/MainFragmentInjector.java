package ai.fenribex.obdandroid.features.home;

/**
 * Injects the members of {@link MainFragment}; implemented by the generated component.
 */
public interface MainFragmentInjector {
	/**
	 * Cast target for generatedComponent() in Hilt_MainFragment.inject().
	 */
	void injectMainFragment2(MainFragment fragment);
}
