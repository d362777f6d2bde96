/*
 * Contract for a component that injects dependencies into a ConnectBleFragment.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

public interface ConnectBleFragmentInjector {
  void inject(ConnectBleFragment fragment);
}
