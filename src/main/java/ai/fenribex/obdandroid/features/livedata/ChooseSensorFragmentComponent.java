/*
 * Declares the one inject hook the fragment component uses to fill a ChooseSensorDialogFragment.
 */
package ai.fenribex.obdandroid.features.livedata;

public interface ChooseSensorFragmentComponent {
  void inject(ChooseSensorDialogFragment chooseSensorDialogFragment);
}
