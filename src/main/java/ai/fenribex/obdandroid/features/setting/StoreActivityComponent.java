/*
 * Its one method receives the StoreActivity whose dependency fields are to be filled.
 */
package ai.fenribex.obdandroid.features.setting;

/**
 * Hilt_StoreActivity casts generatedComponent() to this type and calls it once per activity.
 */
public interface StoreActivityComponent {
  void inject(StoreActivity storeActivity);
}
