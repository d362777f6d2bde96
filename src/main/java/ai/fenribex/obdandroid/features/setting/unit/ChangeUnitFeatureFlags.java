/*
 * Reports the change-unit feature as enabled; isEnabled always returns true.
 */
package ai.fenribex.obdandroid.features.setting.unit;

public abstract class ChangeUnitFeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
