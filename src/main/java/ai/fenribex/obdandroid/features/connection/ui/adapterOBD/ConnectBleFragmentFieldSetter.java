/*
 * Static setters through which dependency injection assigns AppPreferences and an AppRepository
 * into a ConnectBleFragment's appPreferences and helper fields.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

import app.data.AppRepository;

import ai.fenribex.obdandroid.data.AppPreferences;

public abstract class ConnectBleFragmentFieldSetter {
  public static void setPreferences(ConnectBleFragment target, AppPreferences preferences) {
    target.appPreferences = preferences;
  }

  public static void setHelper(ConnectBleFragment target, AppRepository helper) {
    target.helper = helper;
  }
}
