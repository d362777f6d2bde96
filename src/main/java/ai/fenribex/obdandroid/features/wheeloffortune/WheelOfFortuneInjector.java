/*
 * The generated component implements this so Hilt_WheelOfFortuneActivity can inject
 * WheelOfFortuneActivity.
 */
package ai.fenribex.obdandroid.features.wheeloffortune;

public interface WheelOfFortuneInjector {
   void inject(WheelOfFortuneActivity activity);
}
