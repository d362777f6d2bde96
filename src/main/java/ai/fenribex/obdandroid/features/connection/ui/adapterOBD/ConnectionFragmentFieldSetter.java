/*
 * Static setters through which an injector assigns AppPreferences, an EventBus and an
 * AppRepository into a ConnectionFragment; the repository lands in the fragment's viewModelFactory
 * field.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

import app.data.AppRepository;

import ai.fenribex.obdandroid.data.AppPreferences;

import app.store.EventBus;

public abstract class ConnectionFragmentFieldSetter {
  public static void setPreferences(ConnectionFragment target, AppPreferences preferences) {
    target.appPreferences = preferences;
  }

  public static void setEventBus(ConnectionFragment target, EventBus eventBus) {
    target.eventBus = eventBus;
  }

  public static void setViewModelFactory(ConnectionFragment target, AppRepository repository) {
    target.viewModelFactory = repository;
  }
}
