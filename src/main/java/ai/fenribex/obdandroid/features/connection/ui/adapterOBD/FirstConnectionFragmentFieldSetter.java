/*
 * Static setters that assign AppPreferences and an EventBus directly into a
 * FirstConnectionFragment's appPreferences and eventBus fields, for use during dependency
 * injection.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

import ai.fenribex.obdandroid.data.AppPreferences;

import app.store.EventBus;

public abstract class FirstConnectionFragmentFieldSetter {
  public static void setPreferences(FirstConnectionFragment target, AppPreferences preferences) {
    target.appPreferences = preferences;
  }

  public static void setEventBus(FirstConnectionFragment target, EventBus eventBus) {
    target.eventBus = eventBus;
  }
}
