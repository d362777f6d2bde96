/*
 * The generated component implements this so Hilt_ManageSubscriptionsActivity can inject the
 * activity.
 */
package ai.fenribex.obdandroid.features.setting.subscription;

public interface ManageSubscriptionsInjector {
   void inject(ManageSubscriptionsActivity activity);
}
