package ai.fenribex.obdandroid.features.mygarage.dialogfragment;

import ai.fenribex.obdandroid.data.AppPreferences;

/**
 * Sets injected fields on {@link NoticeDemoCarDialogFragment}.
 */
public abstract class NoticeDemoCarDialogBindings {
  /**
   * Binds field {@code NoticeDemoCarDialogFragment#appPreferences}.
   */
  public static void injectPreferences(NoticeDemoCarDialogFragment target,
      AppPreferences appPreferences) {
    // Stores the given preferences as is. Nothing is checked, and a later call replaces the value.
    target.appPreferences = appPreferences;
  }
}
