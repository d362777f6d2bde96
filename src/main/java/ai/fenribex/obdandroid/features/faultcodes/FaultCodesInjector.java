/*
 * Declares the single hook that Hilt_FaultCodesActivity calls on its cast component to inject a
 * FaultCodesActivity.
 */
package ai.fenribex.obdandroid.features.faultcodes;

public interface FaultCodesInjector {

    void injectFaultCodesActivity2( FaultCodesActivity faultCodesActivity);

}
