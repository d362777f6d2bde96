package ai.fenribex.obdandroid.features.mygarage.dialogfragment;

/**
 * Injects Hilt dependencies into {@link NoticeDemoCarDialogFragment}.
 */
public interface NoticeDemoCarDialogInjector {
  /**
   * Injects dependencies into {@link NoticeDemoCarDialogFragment}.
   *
   * @param targetInstance the fragment to inject
   */
  void inject(NoticeDemoCarDialogFragment targetInstance);
}
