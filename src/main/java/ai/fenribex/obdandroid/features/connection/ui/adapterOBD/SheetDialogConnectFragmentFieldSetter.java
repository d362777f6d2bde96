package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

import ai.fenribex.obdandroid.data.AppPreferences;

/**
 * Writes the field directly, so it needs package access.
 */
public abstract class SheetDialogConnectFragmentFieldSetter {
  public static void setPreferences(SheetDialogConnectFragment target, AppPreferences preferences) {
    target.appPreferences = preferences;
  }
}
