package ai.fenribex.obdandroid.features.mygarage.dialogfragment;

/**
 * Injects Hilt dependencies into {@link ConfirmSwitchDemoCarDialogFragment}.
 */
public interface ConfirmSwitchDemoCarDialogInjector {
  /**
   * Injects dependencies into {@link ConfirmSwitchDemoCarDialogFragment}.
   *
   * @param targetInstance the fragment to inject
   */
  void inject(ConfirmSwitchDemoCarDialogFragment targetInstance);
}
