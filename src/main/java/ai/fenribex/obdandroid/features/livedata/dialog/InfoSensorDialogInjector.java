/*
 * Declares member injection for InfoSensorDialogFragment; Hilt_InfoSensorDialogFragment casts its
 * component to this type.
 */
package ai.fenribex.obdandroid.features.livedata.dialog;

public interface InfoSensorDialogInjector {
  void inject(InfoSensorDialogFragment infoSensorDialogFragment);
}
