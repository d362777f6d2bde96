/*
 * Static setters that assign AppPreferences and an AppRepository into a ConnectBluetoothFragment;
 * setHelper stores the repository in the fragment's viewModelFactory field, not in a helper field.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

import app.data.AppRepository;

import ai.fenribex.obdandroid.data.AppPreferences;

public abstract class ConnectBluetoothFragmentFieldSetter {
  public static void setPreferences(ConnectBluetoothFragment target, AppPreferences preferences) {
    target.appPreferences = preferences;
  }

  public static void setHelper(ConnectBluetoothFragment target, AppRepository viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }
}
