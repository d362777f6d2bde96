/*
 * Single method that injects dependencies into a ConnectWifiFragment.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

public interface ConnectWifiInjector {
    void inject(ConnectWifiFragment connectWifiFragment);
}
