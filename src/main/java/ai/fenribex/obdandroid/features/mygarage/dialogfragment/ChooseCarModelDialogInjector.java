package ai.fenribex.obdandroid.features.mygarage.dialogfragment;

/**
 * Injects Hilt dependencies into {@link ChooseCarModelDialogFragment}.
 */
public interface ChooseCarModelDialogInjector {
  /**
   * Injects dependencies into {@link ChooseCarModelDialogFragment}.
   *
   * @param targetInstance the fragment to inject
   */
  void inject(ChooseCarModelDialogFragment targetInstance);
}
