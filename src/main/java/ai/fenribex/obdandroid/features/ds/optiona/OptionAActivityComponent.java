/*
 * Its one method receives the DirectStoreOptionAActivity whose dependency fields are to be filled.
 */
package ai.fenribex.obdandroid.features.ds.optiona;

/**
 * Hilt_DirectStoreOptionAActivity casts generatedComponent() to this type and calls it once per activity.
 */
public interface OptionAActivityComponent {
  void inject(DirectStoreOptionAActivity directStoreOptionAActivity);
}
