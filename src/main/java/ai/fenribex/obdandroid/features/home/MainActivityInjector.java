package ai.fenribex.obdandroid.features.home;

/**
 * Injects the members of {@link MainActivity}; implemented by the generated component.
 */
public interface MainActivityInjector {
	/**
	 * Cast target for generatedComponent() in Hilt_MainActivity.inject().
	 */
	void inject(MainActivity mainActivity);
}
