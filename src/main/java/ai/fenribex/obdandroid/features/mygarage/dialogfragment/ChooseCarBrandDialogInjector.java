package ai.fenribex.obdandroid.features.mygarage.dialogfragment;

/**
 * Injects Hilt dependencies into {@link ChooseCarBrandDialogFragment}.
 */
public interface ChooseCarBrandDialogInjector {
  /**
   * Injects dependencies into {@link ChooseCarBrandDialogFragment}.
   *
   * @param targetInstance the fragment to inject
   */
  void inject(ChooseCarBrandDialogFragment targetInstance);
}
