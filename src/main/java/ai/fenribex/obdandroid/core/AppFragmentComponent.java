/*
 * Turns each fragment injector interface's inject call into a call on an abstract method, so the
 * concrete fragment component supplies the field assignments while callers see only the interface.
 * Hilt builds one such component for each injected fragment, so fragment-scoped objects are shared
 * only within that fragment and the views it hosts; the builder entry point for views inside a
 * fragment also hangs off it. For interfaces in the list whose fragment has no overload below, the
 * concrete subclass must implement their methods directly, as Java requires for any abstract
 * method this class leaves open.
 */
package ai.fenribex.obdandroid.core;

/**
 * Fragment-scoped component that DaggerAppComponent.FragmentComponentImpl implements, with the
 * injector interface of every Hilt fragment.
 */
public abstract class AppFragmentComponent implements dagger.hilt.android.components.FragmentComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent,
    ai.fenribex.obdandroid.features.base.dialog.ClearWarningInjector,
    ai.fenribex.obdandroid.features.base.dialog.ExitAppInjector,
    ai.fenribex.obdandroid.features.base.dialog.NotConnectInjector,
    ai.fenribex.obdandroid.features.base.dialog.OtherValueInputInjector,
    ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectBleFragmentInjector,
    ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectBluetoothFragmentInjector,
    ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectWifiInjector,
    ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectionFragmentInjector,
    ai.fenribex.obdandroid.features.connection.ui.adapterOBD.FirstConnectionFragmentInjector,
    ai.fenribex.obdandroid.features.connection.ui.adapterOBD.SheetDialogConnectFragmentInjector,
    ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionBleFragmentInjector,
    ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionBluetoothFragmentInjector,
    ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionFragmentInjector,
    ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionWifiFragmentInjector,
    ai.fenribex.obdandroid.features.dashboard.FirstDashboardFragmentInjector,
    ai.fenribex.obdandroid.features.dashboard.FourthDashboardFragmentInjector,
    ai.fenribex.obdandroid.features.dashboard.SecondDashboardFragmentInjector,
    ai.fenribex.obdandroid.features.dashboard.ThirdDashboardFragmentInjector,
    ai.fenribex.obdandroid.features.diagnostics.DiagnosingDialogFragmentComponent,
    ai.fenribex.obdandroid.features.diagnostics.DiagnosticsBottomSheetComponent,
    ai.fenribex.obdandroid.features.freezeframe.dialog.FreezeFrameConfirmExportInjector,
    ai.fenribex.obdandroid.features.freezeframe.dialog.FreezeFrameDialogInjector,
    ai.fenribex.obdandroid.features.freezeframe.dialog.FreezeFrameExportDialogInjector,
    ai.fenribex.obdandroid.features.home.MainFragmentInjector,
    ai.fenribex.obdandroid.features.livedata.ChooseSensorFragmentComponent,
    ai.fenribex.obdandroid.features.livedata.combined.CombinedChartFragmentComponent,
    ai.fenribex.obdandroid.features.livedata.dialog.InfoSensorDialogInjector,
    ai.fenribex.obdandroid.features.mygarage.AddNewCarFragmentInjector,
    ai.fenribex.obdandroid.features.mygarage.EditCarFragmentInjector,
    ai.fenribex.obdandroid.features.mygarage.ListMyGarageFragmentInjector,
    ai.fenribex.obdandroid.features.mygarage.StyleYourCarFragmentInjector,
    ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarBrandDialogInjector,
    ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarItemDialogInjector,
    ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarModelDialogInjector,
    ai.fenribex.obdandroid.features.mygarage.dialogfragment.ConfirmDeleteMyCarDialogInjector,
    ai.fenribex.obdandroid.features.mygarage.dialogfragment.ConfirmSwitchDemoCarDialogInjector,
    ai.fenribex.obdandroid.features.mygarage.dialogfragment.InfoMyGarageDialogInjector,
    ai.fenribex.obdandroid.features.mygarage.dialogfragment.InfoRegisterMyCarDialogInjector,
    ai.fenribex.obdandroid.features.mygarage.dialogfragment.NoticeDemoCarDialogInjector,
    ai.fenribex.obdandroid.features.setting.SettingFragmentComponent,
    ai.fenribex.obdandroid.features.setting.unit.ChangeUnitInjector,
    app.offer.FragmentComponent,
    di.ClearBottomSheetDialogComponent,
    di.ClearFragmentComponent,
    di.ProtocolDataFragmentInjector,
    di.SeparatedChartFragmentInjector {

  // This target's name has no suffix, unlike most targets here, so match names exactly when wiring
  // the subclass.
  public abstract void injectClearWarningDialogFragment(ai.fenribex.obdandroid.features.base.dialog.ClearWarningDialogFragment clearWarningDialogFragment);

  // Overloads are chosen by the argument's static type, so a ClearWarningDialogFragment reference
  // always reaches this body among the thirty-two inject methods.
  @Override
  public void inject(ai.fenribex.obdandroid.features.base.dialog.ClearWarningDialogFragment clearWarningDialogFragment) {
    injectClearWarningDialogFragment(clearWarningDialogFragment);
  }

  public abstract void injectExitAppFragment2(ai.fenribex.obdandroid.features.base.dialog.ExitAppFragment exitAppFragment);

  // @Override compiles only while some listed interface declares inject(ExitAppFragment); removing
  // that interface from the list makes this annotation fail the build.
  @Override
  public void inject(ai.fenribex.obdandroid.features.base.dialog.ExitAppFragment exitAppFragment) {
    injectExitAppFragment2(exitAppFragment);
  }

  public abstract void injectNotConnectDialogFragment(ai.fenribex.obdandroid.features.base.dialog.NotConnectDialogFragment notConnectDialogFragment);

  // The fragment passes through unchanged; what happens to a null argument is decided by the
  // subclass's injectNotConnectDialogFragment.
  @Override
  public void inject(ai.fenribex.obdandroid.features.base.dialog.NotConnectDialogFragment notConnectDialogFragment) {
    injectNotConnectDialogFragment(notConnectDialogFragment);
  }

  // Takes the fragment instance itself, so the subclass assigns the injected fields on this very
  // object.
  public abstract void injectOtherValueInputFragment(ai.fenribex.obdandroid.features.base.dialog.OtherValueInputFragment otherValueInputFragment);

  @Override
  public void inject(ai.fenribex.obdandroid.features.base.dialog.OtherValueInputFragment otherValueInputFragment) {
    injectOtherValueInputFragment(otherValueInputFragment);
  }

  // ConnectBleFragment, ConnectBluetoothFragment and ConnectWifiFragment each get their own
  // target, so changing one of them leaves the others untouched.
  public abstract void injectConnectBleFragment2(ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectBleFragment connectBleFragment);

  @Override
  public void inject(ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectBleFragment connectBleFragment) {
    injectConnectBleFragment2(connectBleFragment);
  }

  public abstract void injectConnectBluetoothFragment2(ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectBluetoothFragment connectBluetoothFragment);

  // Virtual dispatch sends the call to the concrete subclass's injectConnectBluetoothFragment2;
  // this class does no work before or after it.
  @Override
  public void inject(ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectBluetoothFragment connectBluetoothFragment) {
    injectConnectBluetoothFragment2(connectBluetoothFragment);
  }

  public abstract void injectConnectWifiFragment2(ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectWifiFragment connectWifiFragment);

  // Nothing here records whether the fragment was already injected; calling again for the same
  // instance repeats the forward.
  @Override
  public void inject(ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectWifiFragment connectWifiFragment) {
    injectConnectWifiFragment2(connectWifiFragment);
  }

  public abstract void injectConnectionFragment2(ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectionFragment connectionFragment);

  // ConnectionFragment and FirstConnectionFragment are distinct types, so each needs its own
  // overload even though they share a package.
  @Override
  public void inject(ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectionFragment connectionFragment) {
    injectConnectionFragment2(connectionFragment);
  }

  public abstract void injectFirstConnectionFragment2(ai.fenribex.obdandroid.features.connection.ui.adapterOBD.FirstConnectionFragment firstConnectionFragment);

  @Override
  public void inject(ai.fenribex.obdandroid.features.connection.ui.adapterOBD.FirstConnectionFragment firstConnectionFragment) {
    injectFirstConnectionFragment2(firstConnectionFragment);
  }

  // The subclass must declare this target with exactly this name and parameter type, or the
  // concrete class does not compile.
  public abstract void injectDiagnosingDialogFragment(ai.fenribex.obdandroid.features.diagnostics.DiagnosingDialogFragment diagnosingDialogFragment);

  @Override
  public void inject(ai.fenribex.obdandroid.features.diagnostics.DiagnosingDialogFragment diagnosingDialogFragment) {
    injectDiagnosingDialogFragment(diagnosingDialogFragment);
  }

  public abstract void injectDiagnosticsBottomSheetDialog2(ai.fenribex.obdandroid.features.diagnostics.DiagnosticsBottomSheetDialog diagnosticsBottomSheetDialog);

  // If two listed interfaces declared this same signature, this one method would satisfy both,
  // because Java merges identical abstract signatures.
  @Override
  public void inject(ai.fenribex.obdandroid.features.diagnostics.DiagnosticsBottomSheetDialog diagnosticsBottomSheetDialog) {
    injectDiagnosticsBottomSheetDialog2(diagnosticsBottomSheetDialog);
  }

  // ClearBottomSheetDialog and ClearFragment live in the diagnostics clear package while their
  // injector interfaces sit in di; the bridge works the same whatever the package.
  public abstract void injectClearBottomSheetDialog(ai.fenribex.obdandroid.features.diagnostics.clear.ClearBottomSheetDialog clearBottomSheetDialog);

  @Override
  public void inject(ai.fenribex.obdandroid.features.diagnostics.clear.ClearBottomSheetDialog clearBottomSheetDialog) {
    injectClearBottomSheetDialog(clearBottomSheetDialog);
  }

  public abstract void injectClearFragment(ai.fenribex.obdandroid.features.diagnostics.clear.ClearFragment clearFragment);

  // inject is public and not final, so a subclass could override it directly; that override skips
  // injectClearFragment unless it calls it.
  @Override
  public void inject(ai.fenribex.obdandroid.features.diagnostics.clear.ClearFragment clearFragment) {
    injectClearFragment(clearFragment);
  }

  public abstract void injectDirectStoreHalfFragment2(ai.fenribex.obdandroid.features.ds.DirectStoreHalfFragment directStoreHalfFragment);

  // The only DirectStore fragment bridged here; the DirectStore activities are bridged by
  // AppActivityComponent.
  @Override
  public void inject(ai.fenribex.obdandroid.features.ds.DirectStoreHalfFragment directStoreHalfFragment) {
    injectDirectStoreHalfFragment2(directStoreHalfFragment);
  }

  public abstract void injectChooseSensorDialogFragment(ai.fenribex.obdandroid.features.livedata.ChooseSensorDialogFragment chooseSensorDialogFragment);

  // The overload is chosen at compile time, so a ChooseSensorDialogFragment held as a supertype
  // cannot reach this method without a cast.
  @Override
  public void inject(ai.fenribex.obdandroid.features.livedata.ChooseSensorDialogFragment chooseSensorDialogFragment) {
    injectChooseSensorDialogFragment(chooseSensorDialogFragment);
  }

  public abstract void injectCombinedChartFragment2(ai.fenribex.obdandroid.features.livedata.combined.CombinedChartFragment combinedChartFragment);

  // CombinedChartFragment is bridged here, while CombinedChartZoomActivity goes through
  // AppActivityComponent; each type reaches only its own component.
  @Override
  public void inject(ai.fenribex.obdandroid.features.livedata.combined.CombinedChartFragment combinedChartFragment) {
    injectCombinedChartFragment2(combinedChartFragment);
  }

  public abstract void injectInfoSensorDialogFragment(ai.fenribex.obdandroid.features.livedata.dialog.InfoSensorDialogFragment infoSensorDialogFragment);

  // The same single forward as the rest; the subclass does all the work for
  // InfoSensorDialogFragment.
  @Override
  public void inject(ai.fenribex.obdandroid.features.livedata.dialog.InfoSensorDialogFragment infoSensorDialogFragment) {
    injectInfoSensorDialogFragment(infoSensorDialogFragment);
  }

  // SeparatedChartFragment here and SeparatedChartView in AppViewComponent have separate targets
  // on separate components; nothing in this bridge injects the view.
  public abstract void injectSeparatedChartFragment2(ai.fenribex.obdandroid.features.livedata.separated.SeparatedChartFragment separatedChartFragment);

  @Override
  public void inject(ai.fenribex.obdandroid.features.livedata.separated.SeparatedChartFragment separatedChartFragment) {
    injectSeparatedChartFragment2(separatedChartFragment);
  }

  public abstract void injectAddNewCarFragment2(ai.fenribex.obdandroid.features.mygarage.AddNewCarFragment addNewCarFragment);

  @Override
  public void inject(ai.fenribex.obdandroid.features.mygarage.AddNewCarFragment addNewCarFragment) {
    injectAddNewCarFragment2(addNewCarFragment);
  }

  public abstract void injectEditCarFragment2(ai.fenribex.obdandroid.features.mygarage.EditCarFragment editCarFragment);

  // EditCarFragment shares no code with the add-car path; each overload calls only its own target.
  @Override
  public void inject(ai.fenribex.obdandroid.features.mygarage.EditCarFragment editCarFragment) {
    injectEditCarFragment2(editCarFragment);
  }

  public abstract void injectListMyGarageFragment2(ai.fenribex.obdandroid.features.mygarage.ListMyGarageFragment listMyGarageFragment);

  @Override
  public void inject(ai.fenribex.obdandroid.features.mygarage.ListMyGarageFragment listMyGarageFragment) {
    injectListMyGarageFragment2(listMyGarageFragment);
  }

  public abstract void injectStyleYourCarFragment2(ai.fenribex.obdandroid.features.mygarage.StyleYourCarFragment styleYourCarFragment);

  // A later subclass of StyleYourCarFragment would still resolve here, unless a more specific
  // overload were added for it.
  @Override
  public void inject(ai.fenribex.obdandroid.features.mygarage.StyleYourCarFragment styleYourCarFragment) {
    injectStyleYourCarFragment2(styleYourCarFragment);
  }

  public abstract void injectChooseCarBrandDialogFragment2(ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarBrandDialogFragment chooseCarBrandDialogFragment);

  // The brand, item and model chooser dialogs each get a target, and of the three only the brand
  // target carries the suffix.
  @Override
  public void inject(ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarBrandDialogFragment chooseCarBrandDialogFragment) {
    injectChooseCarBrandDialogFragment2(chooseCarBrandDialogFragment);
  }

  public abstract void injectChooseCarItemDialogFragment(ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarItemDialogFragment chooseCarItemDialogFragment);

  @Override
  public void inject(ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarItemDialogFragment chooseCarItemDialogFragment) {
    injectChooseCarItemDialogFragment(chooseCarItemDialogFragment);
  }

  public abstract void injectChooseCarModelDialogFragment(ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarModelDialogFragment chooseCarModelDialogFragment);

  @Override
  public void inject(ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarModelDialogFragment chooseCarModelDialogFragment) {
    injectChooseCarModelDialogFragment(chooseCarModelDialogFragment);
  }

  public abstract void injectConfirmDeleteMyCarDialogFragment(ai.fenribex.obdandroid.features.mygarage.dialogfragment.ConfirmDeleteMyCarDialogFragment confirmDeleteMyCarDialogFragment);

  // ConfirmDeleteMyCarDialogFragment is forwarded as is; the bridge reads nothing from it.
  @Override
  public void inject(ai.fenribex.obdandroid.features.mygarage.dialogfragment.ConfirmDeleteMyCarDialogFragment confirmDeleteMyCarDialogFragment) {
    injectConfirmDeleteMyCarDialogFragment(confirmDeleteMyCarDialogFragment);
  }

  public abstract void injectConfirmSwitchDemoCarDialogFragment(ai.fenribex.obdandroid.features.mygarage.dialogfragment.ConfirmSwitchDemoCarDialogFragment confirmSwitchDemoCarDialogFragment);

  @Override
  public void inject(ai.fenribex.obdandroid.features.mygarage.dialogfragment.ConfirmSwitchDemoCarDialogFragment confirmSwitchDemoCarDialogFragment) {
    injectConfirmSwitchDemoCarDialogFragment(confirmSwitchDemoCarDialogFragment);
  }

  public abstract void injectInfoMyGarageDialogFragment(ai.fenribex.obdandroid.features.mygarage.dialogfragment.InfoMyGarageDialogFragment infoMyGarageDialogFragment);

  // InfoMyGarageDialogFragment and InfoRegisterMyCarDialogFragment share a package but are
  // distinct types with distinct targets.
  @Override
  public void inject(ai.fenribex.obdandroid.features.mygarage.dialogfragment.InfoMyGarageDialogFragment infoMyGarageDialogFragment) {
    injectInfoMyGarageDialogFragment(infoMyGarageDialogFragment);
  }

  public abstract void injectInfoRegisterMyCarDialogFragment(ai.fenribex.obdandroid.features.mygarage.dialogfragment.InfoRegisterMyCarDialogFragment infoRegisterMyCarDialogFragment);

  @Override
  public void inject(ai.fenribex.obdandroid.features.mygarage.dialogfragment.InfoRegisterMyCarDialogFragment infoRegisterMyCarDialogFragment) {
    injectInfoRegisterMyCarDialogFragment(infoRegisterMyCarDialogFragment);
  }

  public abstract void injectNoticeDemoCarDialogFragment2(ai.fenribex.obdandroid.features.mygarage.dialogfragment.NoticeDemoCarDialogFragment noticeDemoCarDialogFragment);

  // This target keeps the suffix while its neighbours drop it; the name must match the subclass
  // exactly.
  @Override
  public void inject(ai.fenribex.obdandroid.features.mygarage.dialogfragment.NoticeDemoCarDialogFragment noticeDemoCarDialogFragment) {
    injectNoticeDemoCarDialogFragment2(noticeDemoCarDialogFragment);
  }

  public abstract void injectSettingFragment2(ai.fenribex.obdandroid.features.setting.SettingFragment settingFragment);

  // SettingFragment's bridge mirrors StoreActivity's in AppActivityComponent, but the two sit on
  // different components and never call each other.
  @Override
  public void inject(ai.fenribex.obdandroid.features.setting.SettingFragment settingFragment) {
    injectSettingFragment2(settingFragment);
  }

  public abstract void injectChangeUnitDialogFragment2(ai.fenribex.obdandroid.features.setting.unit.ChangeUnitDialogFragment changeUnitDialogFragment);

  // This is the last bridge: to add another fragment the same way, list its interface, add an
  // abstract target and forward to it from a matching inject overload.
  @Override
  public void inject(ai.fenribex.obdandroid.features.setting.unit.ChangeUnitDialogFragment changeUnitDialogFragment) {
    injectChangeUnitDialogFragment2(changeUnitDialogFragment);
  }
}
