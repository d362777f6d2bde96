/*
 * The generated component implements this so Hilt_SplashActivity can inject SplashActivity.
 */
package ai.fenribex.obdandroid.features.splash;

public interface SplashActivityInjector {
   void inject(SplashActivity activity);
}
