package ai.fenribex.obdandroid.features.mygarage.dialogfragment;

/**
 * Injects Hilt dependencies into {@link InfoMyGarageDialogFragment}.
 */
public interface InfoMyGarageDialogInjector {
  /**
   * Injects dependencies into {@link InfoMyGarageDialogFragment}.
   *
   * @param targetInstance the fragment to inject
   */
  void inject(InfoMyGarageDialogFragment targetInstance);
}
