/*
 * Calling the method fills the activity's injected fields; its name must match the call made
 * through the cast, or injection will not compile.
 */
package di;

import ai.fenribex.obdandroid.features.ds.promotion.DirectStoreDay1Activity;

/**
 * Hilt_DirectStoreDay1Activity casts generatedComponent() to this type and calls it once per activity.
 */
public interface DirectStoreDay1ActivityComponent {
  void injectDirectStoreDay1Activity2(DirectStoreDay1Activity directStoreDay1Activity);
}
