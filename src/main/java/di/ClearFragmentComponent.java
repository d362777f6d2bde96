/*
 * Calling inject fills the fragment's injected fields from the implementing component.
 */
package di;

import ai.fenribex.obdandroid.features.diagnostics.clear.ClearFragment;

/**
 * Hilt_ClearFragment casts generatedComponent() to this type and calls it once per fragment.
 */
public interface ClearFragmentComponent {
  void inject(ClearFragment clearFragment);
}
