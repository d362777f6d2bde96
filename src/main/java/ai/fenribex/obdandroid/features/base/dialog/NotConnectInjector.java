/*
 * Single method that injects dependencies into a NotConnectDialogFragment.
 */
package ai.fenribex.obdandroid.features.base.dialog;

public interface NotConnectInjector {
    void inject(NotConnectDialogFragment notConnectDialogFragment);
}
