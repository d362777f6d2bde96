/*
 * AppActivityComponent lists this interface but adds no bridge, so its concrete subclass
 * implements injectNoNetworkActivity directly.
 */
package ai.fenribex.obdandroid.customviews.nonetwork;

/**
 * Hilt_NoNetworkActivity casts generatedComponent() to this type and calls it once per activity.
 */
public interface NoNetworkActivity_GeneratedInjector {
  void injectNoNetworkActivity(NoNetworkActivity noNetworkActivity);
}
