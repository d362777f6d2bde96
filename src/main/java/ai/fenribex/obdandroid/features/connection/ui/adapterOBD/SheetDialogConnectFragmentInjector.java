package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

/**
 * Takes a SheetDialogConnectFragment whose fields the implementation assigns.
 */
public interface SheetDialogConnectFragmentInjector {
  void injectSheetDialogConnectFragment2(SheetDialogConnectFragment fragment);
}
