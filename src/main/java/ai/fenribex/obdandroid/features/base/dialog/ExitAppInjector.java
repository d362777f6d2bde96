/*
 * Single method that injects dependencies into an ExitAppFragment.
 */
package ai.fenribex.obdandroid.features.base.dialog;

public interface ExitAppInjector {
    void inject(ExitAppFragment exitAppFragment);
}
