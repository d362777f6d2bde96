/*
 * Static, with no arguments: returns whatever the BluetoothProvider singleton's
 * provideCommandFactory gives; nothing is stored here.
 */
package di;

import ai.fenribex.obdandroid.features.connection.model.CommandFactory;

/**
 * Provides the {@link CommandFactory}; the body is {@link BluetoothProvider}'s.
 */
public final class SchedulerModule {
  private SchedulerModule() {}

  public static CommandFactory provideScheduler() {
    return BluetoothProvider.INSTANCE.provideCommandFactory();
  }
}
