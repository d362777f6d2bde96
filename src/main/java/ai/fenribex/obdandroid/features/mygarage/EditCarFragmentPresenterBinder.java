/*
 * Stores the given EventBus in the fragment's eventBus field, and does nothing else.
 */
package ai.fenribex.obdandroid.features.mygarage;

import app.store.EventBus;

public abstract class EditCarFragmentPresenterBinder {
  public static void bindPresenter(EditCarFragment fragment, EventBus presenter) {
    fragment.eventBus = presenter;
  }
}
