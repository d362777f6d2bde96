/*
 * Contract for a component that injects dependencies into a FirstConnectionFragment.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

public interface FirstConnectionFragmentInjector {
  void inject(FirstConnectionFragment fragment);
}
