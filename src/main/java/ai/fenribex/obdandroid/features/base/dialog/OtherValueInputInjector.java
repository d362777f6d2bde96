/*
 * Single method that injects dependencies into an OtherValueInputFragment.
 */
package ai.fenribex.obdandroid.features.base.dialog;

public interface OtherValueInputInjector {
    void inject(OtherValueInputFragment otherValueInputFragment);
}
