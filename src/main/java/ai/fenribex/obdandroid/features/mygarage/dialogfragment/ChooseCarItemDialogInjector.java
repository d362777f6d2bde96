package ai.fenribex.obdandroid.features.mygarage.dialogfragment;

/**
 * Injects Hilt dependencies into {@link ChooseCarItemDialogFragment}.
 */
public interface ChooseCarItemDialogInjector {
  /**
   * Injects dependencies into {@link ChooseCarItemDialogFragment}.
   *
   * @param targetInstance the fragment to inject
   */
  void inject(ChooseCarItemDialogFragment targetInstance);
}
