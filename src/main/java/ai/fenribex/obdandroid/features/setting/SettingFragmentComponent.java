/*
 * Its one method receives the SettingFragment whose dependency fields are to be filled.
 */
package ai.fenribex.obdandroid.features.setting;

/**
 * Hilt_SettingFragment casts generatedComponent() to this type and calls it once per fragment.
 */
public interface SettingFragmentComponent {
  void inject(SettingFragment settingFragment);
}
