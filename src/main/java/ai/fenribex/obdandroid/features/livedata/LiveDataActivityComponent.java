/*
 * Declares the inject hook the activity component uses for LiveDataActivity.
 */
package ai.fenribex.obdandroid.features.livedata;

public interface LiveDataActivityComponent {
  void inject(LiveDataActivity activity);
}
