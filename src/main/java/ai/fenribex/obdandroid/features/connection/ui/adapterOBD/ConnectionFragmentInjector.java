/*
 * Contract for a component that injects dependencies into a ConnectionFragment.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

public interface ConnectionFragmentInjector {
  void inject(ConnectionFragment fragment);
}
