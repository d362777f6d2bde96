/*
 * Its one method receives the DirectStoreOptionBActivity whose dependency fields are to be filled.
 */
package ai.fenribex.obdandroid.features.ds.optionb;

/**
 * Hilt_DirectStoreOptionBActivity casts generatedComponent() to this type and calls it once per activity.
 */
public interface OptionBActivityComponent {
  void inject(DirectStoreOptionBActivity directStoreOptionBActivity);
}
