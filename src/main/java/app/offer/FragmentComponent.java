package app.offer;

import ai.fenribex.obdandroid.features.ds.DirectStoreHalfFragment;

/**
 * Hilt_DirectStoreHalfFragment casts generatedComponent() to this type and calls it once per fragment.
 */
public interface FragmentComponent {
  /**
   * Takes a DirectStoreHalfFragment and supplies it with its dependencies in a single call.
   */
  void inject(DirectStoreHalfFragment directStoreHalfFragment);
}
