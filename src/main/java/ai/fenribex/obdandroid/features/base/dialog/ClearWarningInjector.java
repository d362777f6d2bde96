/*
 * Single method that injects dependencies into a ClearWarningDialogFragment.
 */
package ai.fenribex.obdandroid.features.base.dialog;

public interface ClearWarningInjector {
    void inject(ClearWarningDialogFragment clearWarningDialogFragment);
}
