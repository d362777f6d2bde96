package ai.fenribex.obdandroid.features.mygarage.dialogfragment;

/**
 * Injects Hilt dependencies into {@link InfoRegisterMyCarDialogFragment}.
 */
public interface InfoRegisterMyCarDialogInjector {
  /**
   * Injects dependencies into {@link InfoRegisterMyCarDialogFragment}.
   *
   * @param targetInstance the fragment to inject
   */
  void inject(InfoRegisterMyCarDialogFragment targetInstance);
}
