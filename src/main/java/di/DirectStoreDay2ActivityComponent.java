/*
 * Calling the method fills the activity's injected fields; its name must match the call made
 * through the cast, or injection will not compile.
 */
package di;

import ai.fenribex.obdandroid.features.ds.promotion.DirectStoreDay2Activity;

/**
 * Hilt_DirectStoreDay2Activity casts generatedComponent() to this type and calls it once per activity.
 */
public interface DirectStoreDay2ActivityComponent {
  void injectDirectStoreDay2Activity2(DirectStoreDay2Activity directStoreDay2Activity);
}
