/*
 * Holds the fully qualified class name as plain text, so moving or renaming the view model means
 * updating it by hand.
 */
package ai.fenribex.obdandroid.features.onboard;

/**
 * Key of {@link ai.fenribex.obdandroid.features.onboard.OnBoardingViewModel} in the map of view-model providers (DaggerAppComponent.getHiltViewModelMap).
 */
public abstract class OnBoardClassNames {
  public static String className = "ai.fenribex.obdandroid.features.onboard.OnBoardingViewModel";
}
