/*
 * Static only: the stored preferences and the adapter go to the BluetoothProvider singleton's
 * provideBluetoothDeviceController, whose AppRepository comes back; RepositoryModule takes that
 * repository as its obdConnector.
 */
package di;

import ai.fenribex.obdandroid.data.AppPreferences;
import android.bluetooth.BluetoothAdapter;
import app.data.AppRepository;

/**
 * Provides the OBD connection; the adapter may be null and is passed on as it is.
 */
public final class ObdConnectionModule {
  private ObdConnectionModule() {}

  public static AppRepository provideObdConnection(AppPreferences appPreferences,
      BluetoothAdapter adapter) {
    return BluetoothProvider.INSTANCE.provideBluetoothDeviceController(appPreferences, adapter);
  }
}
