/*
 * Declares the single hook that Hilt_FreezeFrameActivity calls on its cast component to inject a
 * FreezeFrameActivity.
 */
package ai.fenribex.obdandroid.features.freezeframe;

public interface FreezeFrameInjector {

    void injectFreezeFrameActivity2( FreezeFrameActivity freezeFrameActivity);

}
