/*
 * Static, with no arguments: returns whatever the BluetoothProvider singleton's
 * provideConnectionFactory gives, so it depends on no other binding.
 */
package di;

import ai.fenribex.obdandroid.features.connection.model.ConnectionFactory;

/**
 * Provides the {@link ConnectionFactory}; the body is {@link BluetoothProvider}'s.
 */
public final class DispatcherModule {
  private DispatcherModule() {}

  public static ConnectionFactory provideDispatcher() {
    return BluetoothProvider.INSTANCE.provideConnectionFactory();
  }
}
