package ai.fenribex.obdandroid.features.mygarage.dialogfragment;

/**
 * Injects Hilt dependencies into {@link ConfirmDeleteMyCarDialogFragment}.
 */
public interface ConfirmDeleteMyCarDialogInjector {
  /**
   * Injects dependencies into {@link ConfirmDeleteMyCarDialogFragment}.
   *
   * @param targetInstance the fragment to inject
   */
  void inject(ConfirmDeleteMyCarDialogFragment targetInstance);
}
