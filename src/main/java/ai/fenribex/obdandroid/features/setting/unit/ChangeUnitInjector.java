/*
 * The generated component implements this, and Hilt_ChangeUnitDialogFragment casts its component
 * to it to inject the dialog.
 */
package ai.fenribex.obdandroid.features.setting.unit;

public interface ChangeUnitInjector {
   void inject(ChangeUnitDialogFragment fragment);
}
