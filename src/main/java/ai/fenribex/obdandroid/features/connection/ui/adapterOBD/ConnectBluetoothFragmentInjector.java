/*
 * Contract for a component that injects dependencies into a ConnectBluetoothFragment.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

public interface ConnectBluetoothFragmentInjector {
  void inject(ConnectBluetoothFragment fragment);
}
