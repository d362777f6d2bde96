package app.offer;

import ai.fenribex.obdandroid.features.ds.DirectStoreOneActivity;

/**
 * Hilt_DirectStoreOneActivity casts generatedComponent() to this type and calls it once per activity.
 */
public interface OneActivityComponent {
  /**
   * Takes a DirectStoreOneActivity and supplies it with its dependencies in a single call.
   */
  void inject(DirectStoreOneActivity directStoreOneActivity);
}
