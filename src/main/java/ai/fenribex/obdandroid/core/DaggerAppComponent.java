/*
 * Builds and wires the app's object graph as a chain of nested components: an application
 * component, an activity-retained component, and activity, fragment, view, view-with-fragment and
 * ViewModel components, each made by a small builder that carries references to its parent
 * components. The application component keeps one cached instance of each shared service behind
 * DoubleCheck providers and creates it lazily through an integer-switched provider, so the first
 * get() of a service also builds everything that service needs. Lower components cache nothing of
 * their own; their inject methods copy the application-level instances into activities, fragments
 * and views. ViewModels are looked up by class-name string and are constructed anew on every
 * provider call.
 */
package ai.fenribex.obdandroid.core;

import ads.BannerAdsHelper;
import app.data.AppRepository;
import ai.fenribex.obdandroid.core.AppActivityComponent;
import ai.fenribex.obdandroid.core.AppActivityRetainedComponent;
import ai.fenribex.obdandroid.core.AppComponent;
import ai.fenribex.obdandroid.core.AppFragmentComponent;
import ai.fenribex.obdandroid.core.AppViewComponent;
import ai.fenribex.obdandroid.core.AppViewModelComponent;
import ai.fenribex.obdandroid.core.AppViewWithFragmentComponent;
import ai.fenribex.obdandroid.core.MyApplicationMembersInjector;
import di.CarDaoModule;
import di.DatabaseModule;
import di.DemoCarManagerModule;
import di.RepositoryModule;
import di.AdsManagerModule;
import di.AppPreferencesModule;
import di.BillingManagerModule;
import di.BluetoothProvider;
import di.DispatcherModule;
import di.InAppReviewModule;
import di.ObdConnectionModule;
import di.QuotaModule;
import di.RewardAdManager;
import di.SchedulerModule;
import app.garage.BrandModelClassNames;
import app.garage.BrandModelFlagKeys;
import app.garage.BrandModelFlags;
import app.garage.BrandModelViewModel;
import app.garage.BrandSearchClassNames;
import app.garage.BrandSearchFlagKeys;
import app.garage.BrandSearchFlags;
import app.garage.BrandSearchViewModel;
import app.garage.CarSaveClassNames;
import app.garage.CarSaveFlagKeys;
import app.garage.CarSaveFlags;
import app.garage.CarSaveViewModel;
import app.garage.CarStylePickerClassNames;
import app.garage.CarStylePickerFlagKeys;
import app.garage.CarStylePickerFlags;
import app.garage.CarStylePickerViewModel;
import app.garage.VehicleFilterClassNames;
import app.garage.VehicleFilterFlagKeys;
import app.garage.VehicleFilterFlags;
import app.garage.VehicleFilterViewModel;
import app.garage2.GarageClassNames;
import app.garage2.GarageFlagKeys;
import app.garage2.GarageFlags;
import app.garage2.GarageViewModel;
import ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionClassNames;
import ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionFlagKeys;
import ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionFlags;
import ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionViewModel;
import livedata.LivedataClassNames;
import livedata.LivedataFlagKeys;
import livedata.LivedataFlags;
import livedata.LivedataViewModel;
import ai.fenribex.obdandroid.features.connection.model.CommandFactory;
import ai.fenribex.obdandroid.features.connection.model.ConnectionFactory;
import cyvonix.ObdLiveClassNames;
import cyvonix.ObdLiveFlagKeys;
import cyvonix.ObdLiveFlags;
import cyvonix.ObdLiveViewModel;
import ai.fenribex.obdandroid.features.ds.DirectStoreHalfMembersInjector;
import ai.fenribex.obdandroid.features.ds.DirectStoreOneMembersInjector;
import app.offer.OfferTimer;
import ai.fenribex.obdandroid.features.ds.optiona.DirectStoreOptionAMembersInjector;
import ai.fenribex.obdandroid.features.ds.optionb.DirectStoreOptionBMembersInjector;
import ai.fenribex.obdandroid.features.ds.promotion.DirectStoreDay1MembersInjector;
import ai.fenribex.obdandroid.features.ds.promotion.DirectStoreDay2MembersInjector;
import repo.CarRepository;
import ai.fenribex.obdandroid.features.livedata.separated.SeparatedChartFragmentInjector;
import ai.fenribex.obdandroid.features.livedata.separated.SeparatedChartViewInjector;
import ai.fenribex.obdandroid.features.onboard.OnBoardClassNames;
import ai.fenribex.obdandroid.features.onboard.OnBoardFlagKeys;
import ai.fenribex.obdandroid.features.onboard.OnBoardFlags;
import ai.fenribex.obdandroid.features.onboard.OnBoardingViewModel;
import ai.fenribex.obdandroid.features.setting.SettingFragmentMembersInjector;
import ai.fenribex.obdandroid.features.setting.StoreActivityMembersInjector;
import app.store.EventBus;
import ai.fenribex.obdandroid.features.splash.SplashMembersInjector;
import app.store.StoreClassNames;
import app.store.StoreFlagKeys;
import app.store.StoreFlags;
import app.store.StoreViewModel;
import app.ui.AdsController;

import ai.fenribex.obdandroid.customviews.nonetwork.NoNetworkActivity;
import ai.fenribex.obdandroid.data.AppPreferences;
import ai.fenribex.obdandroid.data.TimerManager;
import ai.fenribex.obdandroid.data.local.DemoCarManager;
import ai.fenribex.obdandroid.data.local.MyAppDatabase;
import ai.fenribex.obdandroid.data.local.dao.CarDao;
import ai.fenribex.obdandroid.features.base.dialog.ClearWarningDialogFragment;
import ai.fenribex.obdandroid.features.base.dialog.ExitAppFragment;
import ai.fenribex.obdandroid.features.base.dialog.ExitAppFragmentInjection;
import ai.fenribex.obdandroid.features.base.dialog.NotConnectDialogFragment;
import ai.fenribex.obdandroid.features.base.dialog.OtherValueInputFragment;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectBleFragment;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectBleFragmentFieldSetter;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectBluetoothFragment;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectBluetoothFragmentFieldSetter;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectWifiFragment;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectWifiFragmentInjection;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectionFragment;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectionFragmentFieldSetter;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.FirstConnectionTargetName;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.SecondConnectionTargetName;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectionFeatureFlags;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.FirstConnectionFragment;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.FirstConnectionFragmentFieldSetter;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.SheetDialogConnectFragment;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.SheetDialogConnectFragmentFieldSetter;
import ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionBleFragment;
import ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionBluetoothFragment;
import ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionFragment;
import ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionWifiFragment;
import ai.fenribex.obdandroid.features.connection.ui.protocoldata.ProtocolDataFragment;
import ai.fenribex.obdandroid.features.dashboard.DashboardActivity;
import ai.fenribex.obdandroid.features.dashboard.DashboardActivityFieldSetter;
import ai.fenribex.obdandroid.features.dashboard.DashboardClassNames;
import ai.fenribex.obdandroid.features.dashboard.DashboardLookupKeys;
import ai.fenribex.obdandroid.features.dashboard.DashboardFeatureFlags;
import ai.fenribex.obdandroid.features.dashboard.DashboardViewModel;
import ai.fenribex.obdandroid.features.dashboard.FirstDashboardFragment;
import ai.fenribex.obdandroid.features.dashboard.FirstDashboardFragmentFieldSetter;
import ai.fenribex.obdandroid.features.dashboard.FourthDashboardFragment;
import ai.fenribex.obdandroid.features.dashboard.FourthDashboardFragmentFieldSetter;
import ai.fenribex.obdandroid.features.dashboard.SecondDashboardFragment;
import ai.fenribex.obdandroid.features.dashboard.ThirdDashboardFragment;
import ai.fenribex.obdandroid.features.dashboard.ThirdDashboardFragmentFieldSetter;
import ai.fenribex.obdandroid.features.diagnostics.DiagnosingDialogFragment;
import ai.fenribex.obdandroid.features.diagnostics.DiagnosticsActivity;
import ai.fenribex.obdandroid.features.diagnostics.DiagnosticsActivityInjector;
import ai.fenribex.obdandroid.features.diagnostics.DiagnosticsBottomSheetDialog;
import ai.fenribex.obdandroid.features.diagnostics.DiagnosticsBottomSheetInjector;
import ai.fenribex.obdandroid.features.diagnostics.DiagnosticsKeys;
import ai.fenribex.obdandroid.features.diagnostics.DiagnosticsTags;
import ai.fenribex.obdandroid.features.diagnostics.DiagnosticsViewModel;
import ai.fenribex.obdandroid.features.diagnostics.clear.ClearBottomSheetDialog;
import ai.fenribex.obdandroid.features.diagnostics.clear.ClearFragment;
import ai.fenribex.obdandroid.features.ds.DirectStoreHalfFragment;
import ai.fenribex.obdandroid.features.ds.DirectStoreOneActivity;
import ai.fenribex.obdandroid.features.ds.discount.DirectStoreDiscountActivity;
import ai.fenribex.obdandroid.features.ds.discount.DirectStoreDiscountInjector;
import ai.fenribex.obdandroid.features.ds.optiona.DirectStoreOptionAActivity;
import ai.fenribex.obdandroid.features.ds.optionb.DirectStoreOptionBActivity;
import ai.fenribex.obdandroid.features.ds.promotion.DirectStoreDay1Activity;
import ai.fenribex.obdandroid.features.ds.promotion.DirectStoreDay2Activity;
import ai.fenribex.obdandroid.features.faultcodes.FaultCodeExportViewModel;
import ai.fenribex.obdandroid.features.faultcodes.FaultCodesActivity;
import ai.fenribex.obdandroid.features.faultcodes.FaultCodesActivityInjections;
import ai.fenribex.obdandroid.features.faultcodes.FaultCodesClassNames;
import ai.fenribex.obdandroid.features.faultcodes.FaultCodesClassNamesAlt;
import ai.fenribex.obdandroid.features.faultcodes.FaultCodesFeatureFlags;
import ai.fenribex.obdandroid.features.freezeframe.FreezeFrameActivity;
import ai.fenribex.obdandroid.features.freezeframe.FreezeFrameActivityInjections;
import ai.fenribex.obdandroid.features.freezeframe.FreezeFrameClassNames;
import ai.fenribex.obdandroid.features.freezeframe.FreezeFrameClassNamesAlt;
import ai.fenribex.obdandroid.features.freezeframe.FreezeFrameFeatureFlags;
import ai.fenribex.obdandroid.features.freezeframe.FreezeFrameViewModel;
import ai.fenribex.obdandroid.features.freezeframe.dialog.FreezeFrameConfirmExportDialogFragment;
import ai.fenribex.obdandroid.features.freezeframe.dialog.FreezeFrameDialogFragment;
import ai.fenribex.obdandroid.features.freezeframe.dialog.FreezeFrameExportDialogFragment;
import ai.fenribex.obdandroid.features.helpusgrow.HelpUsGrowActivity;
import ai.fenribex.obdandroid.features.helpusgrow.HelpUsGrowActivityBinder;
import ai.fenribex.obdandroid.features.home.HomeClassNames;
import ai.fenribex.obdandroid.features.home.HomeClassNamesAlt;
import ai.fenribex.obdandroid.features.home.FeatureFlags;
import ai.fenribex.obdandroid.features.home.HomeViewModel;
import ai.fenribex.obdandroid.features.home.MainActivity;
import ai.fenribex.obdandroid.features.home.MainActivityFieldInjector;
import ai.fenribex.obdandroid.features.home.MainFragment;
import ai.fenribex.obdandroid.features.home.MainFragmentFieldInjector;
import ai.fenribex.obdandroid.features.livedata.ChooseSensorDialogFragment;
import ai.fenribex.obdandroid.features.livedata.LiveDataClassKey;
import ai.fenribex.obdandroid.features.livedata.LiveDataMapKey;
import ai.fenribex.obdandroid.features.livedata.LiveDataDefaults;
import ai.fenribex.obdandroid.features.livedata.CommandListViewModel;
import ai.fenribex.obdandroid.features.livedata.LiveDataActivity;
import ai.fenribex.obdandroid.features.livedata.LiveDataActivityFieldInjector;
import ai.fenribex.obdandroid.features.livedata.combined.CombinedChartZoomBundleModule;
import ai.fenribex.obdandroid.features.livedata.combined.CombinedChartDemoInjector;
import ai.fenribex.obdandroid.features.livedata.combined.CombinedChartFragment;
import ai.fenribex.obdandroid.features.livedata.combined.CombinedChartFragmentInjector;
import ai.fenribex.obdandroid.features.livedata.combined.CombinedChartZoomActivity;
import ai.fenribex.obdandroid.features.livedata.combined.CombinedChartZoomActivityInjector;
import ai.fenribex.obdandroid.features.livedata.combined.CombinedChartZoomBundle;
import ai.fenribex.obdandroid.features.livedata.dialog.InfoSensorDialogFragment;
import ai.fenribex.obdandroid.features.livedata.separated.SeparatedChartFragment;
import ai.fenribex.obdandroid.features.livedata.separated.SeparatedChartView;
import ai.fenribex.obdandroid.features.mygarage.AddNewCarActivity;
import ai.fenribex.obdandroid.features.mygarage.AddNewCarActivityMembersInjector;
import ai.fenribex.obdandroid.features.mygarage.AddNewCarFragment;
import ai.fenribex.obdandroid.features.mygarage.AddNewCarFragmentMembersInjector;
import ai.fenribex.obdandroid.features.mygarage.EditCarFragment;
import ai.fenribex.obdandroid.features.mygarage.EditCarFragmentPresenterBinder;
import ai.fenribex.obdandroid.features.mygarage.ListMyGarageFragment;
import ai.fenribex.obdandroid.features.mygarage.ListMyGarageFragmentMembersInjector;
import ai.fenribex.obdandroid.features.mygarage.MyGarageActivity;
import ai.fenribex.obdandroid.features.mygarage.MyGarageActivityMembersInjector;
import ai.fenribex.obdandroid.features.mygarage.GarageRouteNames;
import ai.fenribex.obdandroid.features.mygarage.GarageRouteNamesAlt;
import ai.fenribex.obdandroid.features.mygarage.FeatureToggles;
import ai.fenribex.obdandroid.features.mygarage.MyGarageViewModel;
import ai.fenribex.obdandroid.features.mygarage.StyleYourCarFragment;
import ai.fenribex.obdandroid.features.mygarage.StyleYourCarFragmentMembersInjector;
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarBrandDialogBindings;
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarBrandDialogFragment;
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarItemDialogFragment;
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarModelDialogFragment;
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.ConfirmDeleteMyCarDialogFragment;
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.ConfirmSwitchDemoCarDialogFragment;
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.InfoMyGarageDialogFragment;
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.InfoRegisterMyCarDialogFragment;
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.NoticeDemoCarDialogBindings;
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.NoticeDemoCarDialogFragment;
import ai.fenribex.obdandroid.features.onboard.OnBoardingActivity;
import ai.fenribex.obdandroid.features.onboard.OnBoardingActivityBindings;
import ai.fenribex.obdandroid.features.setting.SettingFragment;
import ai.fenribex.obdandroid.features.setting.StoreActivity;
import ai.fenribex.obdandroid.features.setting.subscription.ManageSubscriptionFieldInjector;
import ai.fenribex.obdandroid.features.setting.subscription.ManageSubscriptionsActivity;
import ai.fenribex.obdandroid.features.setting.unit.ChangeUnitClassNameLookup;
import ai.fenribex.obdandroid.features.setting.unit.ChangeUnitDialogFragment;
import ai.fenribex.obdandroid.features.setting.unit.ChangeUnitFieldInjector;
import ai.fenribex.obdandroid.features.setting.unit.ChangeUnitClassNameLookupCopy;
import ai.fenribex.obdandroid.features.setting.unit.ChangeUnitFeatureFlags;
import ai.fenribex.obdandroid.features.setting.unit.ChangeUnitViewModel;
import ai.fenribex.obdandroid.features.splash.SplashActivity;
import ai.fenribex.obdandroid.features.splash.SplashActivityFieldInjector;
import ai.fenribex.obdandroid.features.wheeloffortune.WheelOfFortuneActivity;
import ai.fenribex.obdandroid.features.wheeloffortune.WheelOfFortuneFieldInjector;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;
import co.solvaza.library.managers.InAppReviewHelper;
import co.solvaza.library.managers.QuotaManager;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Abstract holder for the root builder and the nested component classes; callers only ever reach
 * it through builder(), and the graph itself lives in AppComponentImpl.
 */
public abstract class DaggerAppComponent  {
  /**
   * Each call returns a fresh builder, and each build() on it creates an independent
   * AppComponentImpl with its own DoubleCheck providers, so two built components share no service
   * instances.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  public static final class AppComponentBuilder {
    /**
     * The only input the root graph needs; every Application and Context handed to the providers
     * is read from this module when a provider first runs.
     */
    private ApplicationContextModule applicationContextModule;

    private AppComponentBuilder() {}

    public DaggerAppComponent.AppComponentBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException right here when null is passed, so the failure
      // points at the caller that supplied null instead of surfacing later inside a provider.
      this.applicationContextModule = (ApplicationContextModule) Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppComponent build()  {
      // checkBuilderRequirement throws IllegalStateException if applicationContextModule() was
      // never called; for example builder().build() fails here before any provider object has been
      // created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerAppComponent.AppComponentImpl(applicationContextModule);
    }
  }

  /**
   * Builder for the view-with-fragment component. It receives all four ancestor components up
   * front from FragmentComponentImpl, and only the View is supplied by the caller.
   */
  private static final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private View view;

    private ViewWithFragmentComponentBuilderImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public DaggerAppComponent.ViewWithFragmentComponentBuilderImpl view(View view) {
      this.view = (View) Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppViewWithFragmentComponent build() {
      // The View is the one required value; build() without a prior view() call throws
      // IllegalStateException, while the ancestors are already fixed by the constructor.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new DaggerAppComponent.ViewWithFragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
    }
  }

  /**
   * Builder for view components, handed out by ActivityComponentImpl.viewComponentBuilder(); it
   * holds the application, retained and activity components that the built view component will
   * reach through.
   */
  private static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private View view;

    private ViewComponentBuilderImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public DaggerAppComponent.ViewComponentBuilderImpl view(View view) {
      this.view = (View) Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // build() always returns a SeparatedChartViewComponentImpl, so every view component created
      // through this path offers exactly the SeparatedChartView injection defined there.
      return new DaggerAppComponent.SeparatedChartViewComponentImpl(appComponent, activityRetainedComponent, activityComponent, view);
    }
  }

  /**
   * Builder for the ViewModel component. A new one is created on each
   * ActivityComponentImpl.getHiltInternalFactoryFactory() call, tying the resulting ViewModels to
   * that activity's retained component.
   */
  private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilderImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public DaggerAppComponent.ViewModelComponentBuilderImpl savedStateHandle(
        SavedStateHandle handle) {
      // Null is rejected at set time with NullPointerException; the handle must be set before
      // build().
      this.savedStateHandle = (SavedStateHandle) Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public DaggerAppComponent.ViewModelComponentBuilderImpl viewModelLifecycle(
        ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = (ViewModelLifecycle) Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AppViewModelComponent build() {
      // Both the SavedStateHandle and the ViewModelLifecycle are required; they are checked in
      // this order, so when both are missing the SavedStateHandle is the one reported in the
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new DaggerAppComponent.ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for fragment components, obtained from
   * ActivityComponentImpl.fragmentComponentBuilder(), so every fragment component is bound to the
   * activity component that created the builder and reuses its helpers.
   */
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilderImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public DaggerAppComponent.FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppFragmentComponent build() {
      // A fragment must be supplied before build(); otherwise IllegalStateException is thrown and
      // no component is created.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new DaggerAppComponent.FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Builder for activity components, obtained from
   * ActivityRetainedComponentImpl.activityComponentBuilder(); activity components made from one
   * retained component therefore share that retained component's lifecycle object.
   */
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private Activity activity;

    private ActivityComponentBuilderImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public DaggerAppComponent.ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = (Activity) Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppActivityComponent build() {
      // build() requires the Activity to have been set and throws IllegalStateException when it
      // was not.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new DaggerAppComponent.ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Builder for the activity-retained component, obtained from
   * AppComponentImpl.retainedComponentBuilder(); it needs a SavedStateHandleHolder before build().
   */
  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponent;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilderImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DaggerAppComponent.ActivityRetainedComponentBuilderImpl savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = (SavedStateHandleHolder) Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AppActivityRetainedComponent build() {
      // Missing holder throws IllegalStateException; a null holder is rejected earlier, in
      // savedStateHandleHolder(), with NullPointerException.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new DaggerAppComponent.ActivityRetainedComponentImpl(appComponent, savedStateHandleHolder);
    }
  }

  /**
   * Root component holding every application-wide service. Each provider field below is assigned
   * once in initialize() and then read by this class, by its SwitchingProvider, and by every lower
   * component through their appComponentImpl reference.
   */
  private static final class AppComponentImpl extends AppComponent {
    /**
     * Holds the single AdsManager (switch id 0). These fields use the raw Provider type, so each
     * get() result is cast where it is used; a cast to the wrong type fails with
     * ClassCastException only when that line actually runs.
     */
    Provider managerProvider;

    /**
     * Holds the single BillingManager (switch id 1).
     */
    Provider subscriptionProvider;

    /**
     * Holds the single InAppReviewHelper (switch id 2).
     */
    Provider analyticsProvider;

    /**
     * Holds the single QuotaManager (switch id 3).
     */
    Provider remoteConfigProvider;

    /**
     * Holds the single AppPreferences (switch id 4); it is the most widely shared instance, needed
     * by OfferTimer, DemoCarManager, AppRepository, CarRepository and most ViewModels.
     */
    Provider appPreferencesProvider;

    Provider timerManagerProvider;

    /**
     * Holds the single BannerAdsHelper (switch id 6).
     */
    Provider dataStoreProvider;

    /**
     * Holds the single OfferTimer (switch id 7).
     */
    Provider paywallProvider;

    /**
     * Holds the single RewardAdManager (switch id 8).
     */
    Provider networkProvider;

    /**
     * Holds the single EventBus (switch id 9).
     */
    Provider resourceProvider;

    Provider demoCarManagerProvider;

    /**
     * Holds the single CombinedChartZoomBundle (switch id 10), which has already received its
     * DemoCarManager by the time get() returns.
     */
    Provider chartDataProvider;

    Provider bluetoothAdapterProvider;

    /**
     * Holds the single AppRepository (switch id 12).
     */
    Provider obdConnectionProvider;

    Provider databaseProvider;

    /**
     * Holds the single CarRepository (switch id 14).
     */
    Provider repositoryProvider;

    /**
     * Holds the single CommandFactory (switch id 16).
     */
    Provider schedulerProvider;

    /**
     * Holds the single ConnectionFactory (switch id 17).
     */
    Provider dispatcherProvider;

    /**
     * Self-reference passed into every SwitchingProvider so that get() can read sibling provider
     * fields and the context module lazily, at call time, rather than at construction.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final ApplicationContextModule applicationContextModule;

    AppComponentImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      // The module is stored before initialize() runs, so it is already in place for any provider,
      // although none of them reads it until its first get().
      initialize(applicationContextModule);
    }

    /**
     * Wraps every binding in DoubleCheck, which caches the first result so every later get()
     * returns that same instance. The assignment order does not follow the ids (11 before 10, 13
     * before 12, 15 before 14), and it does not need to: no get() runs here, and each provider
     * looks up the others only when it is first asked for a value.
     */
    private void initialize(final ApplicationContextModule applicationContextModule) {
      this.managerProvider = DoubleCheck.provider(new SwitchingProvider<AdsManager>(appComponentImpl, 0));
      this.subscriptionProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(appComponentImpl, 1));
      this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<InAppReviewHelper>(appComponentImpl, 2));
      this.remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<QuotaManager>(appComponentImpl, 3));
      this.appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(appComponentImpl, 4));
      this.timerManagerProvider = DoubleCheck.provider(new SwitchingProvider<TimerManager>(appComponentImpl, 5));
      this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<BannerAdsHelper>(appComponentImpl, 6));
      this.paywallProvider = DoubleCheck.provider(new SwitchingProvider<OfferTimer>(appComponentImpl, 7));
      this.networkProvider = DoubleCheck.provider(new SwitchingProvider<RewardAdManager>(appComponentImpl, 8));
      this.resourceProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(appComponentImpl, 9));
      this.demoCarManagerProvider = DoubleCheck.provider(new SwitchingProvider<DemoCarManager>(appComponentImpl, 11));
      this.chartDataProvider = DoubleCheck.provider(new SwitchingProvider<CombinedChartZoomBundle>(appComponentImpl, 10));
      this.bluetoothAdapterProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothAdapter>(appComponentImpl, 13));
      this.obdConnectionProvider = DoubleCheck.provider(new SwitchingProvider<AppRepository>(appComponentImpl, 12));
      this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<MyAppDatabase>(appComponentImpl, 15));
      this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider<CarRepository>(appComponentImpl, 14));
      this.schedulerProvider = DoubleCheck.provider(new SwitchingProvider<CommandFactory>(appComponentImpl, 16));
      this.dispatcherProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionFactory>(appComponentImpl, 17));
    }

    /**
     * Sets the DemoCarManager on a freshly provided bundle. Its only caller is switch case 10,
     * which DoubleCheck runs once, so the bundle is injected once and all later users see the same
     * filled-in instance.
     */
    private CombinedChartZoomBundle injectChartDataManager(
        CombinedChartZoomBundle instance) {
      CombinedChartDemoInjector.injectDemoCarManager(instance,
          (DemoCarManager) demoCarManagerProvider.get());
      return instance;
    }

    /**
     * Sets nine application fields in order, and the first call creates each service on demand.
     * For example, the BannerAdsHelper setter asks id 6, which reuses the AdsManager already built
     * by the first setter, so both fields of the application refer to one AdsManager.
     */
    private MyApplication injectMyApplication2(MyApplication instance) {
      MyApplicationMembersInjector.injectAdsManager(instance, (AdsManager) managerProvider.get());
      MyApplicationMembersInjector.injectBillingManager(instance, (BillingManager) subscriptionProvider.get());
      MyApplicationMembersInjector.injectInAppReviewHelper(instance, (InAppReviewHelper) analyticsProvider.get());
      MyApplicationMembersInjector.injectQuotaManager(instance, (QuotaManager) remoteConfigProvider.get());
      MyApplicationMembersInjector.injectAppPreferences(instance, (AppPreferences) appPreferencesProvider.get());
      MyApplicationMembersInjector.injectTimerManager(instance, (TimerManager) timerManagerProvider.get());
      MyApplicationMembersInjector.injectBannerAdsHelper(instance, (BannerAdsHelper) dataStoreProvider.get());
      MyApplicationMembersInjector.injectOfferTimer(instance, (OfferTimer) paywallProvider.get());
      MyApplicationMembersInjector.injectRewardAdManager(instance, (RewardAdManager) networkProvider.get());
      return instance;
    }

    @Override
    public Set getDisabledModules() {
      // Returns an empty immutable set, meaning no module is reported as disabled.
      return ImmutableSet.of();
    }

    @Override
    public void injectMyApplication(MyApplication _myApplication) {
      injectMyApplication2(_myApplication);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilderImpl(appComponentImpl);
    }

    /**
     * Not cached: each call asks CarDaoModule for a DAO from the singleton database. Its only
     * caller here is switch case 14, and DoubleCheck runs that case once, so in practice one DAO
     * reaches CarRepository.
     */
    CarDao carDao() {
      return CarDaoModule.provideCarDao((MyAppDatabase) databaseProvider.get());
    }

    /**
     * A single provider class serves all application bindings; the id chosen in initialize()
     * selects the switch case. Dependencies are read through appComponentImpl's DoubleCheck
     * fields, so each shared service is built at most once no matter how many others need it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Worked trace: the first repositoryProvider.get() enters case 14, which asks id 12; case
        // 12 asks id 4 (AppPreferences) and id 13 (BluetoothAdapter). Case 14 then reads id 4
        // again, now cached, asks id 11 (which also reuses the cached preferences), and finally
        // calls carDao(), which builds id 15, the database. Any later call returns the cached
        // CarRepository directly.
        switch (id) {
          case 0:
          // Cases 0 to 3 receive the Application object from the context module, while cases 4,
          // 11, 13 and 15 receive its Context instead.
          return (T) AdsManagerModule.provideAdsManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

          case 1:
          return (T) BillingManagerModule.provideBillingManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

          case 2:
          return (T) InAppReviewModule.provideInAppReviewHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

          case 3:
          return (T) QuotaModule.provideQuotaManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

          case 4:
          return (T) AppPreferencesModule.provideAppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 5:
          // Cases 5, 8 and 9 take no arguments, yet each still yields a single shared instance
          // because the calling provider field is DoubleCheck-wrapped.
          return (T) new TimerManager();

          case 6:
          // Pulls the AdsManager singleton, so the BannerAdsHelper and every other holder of an
          // AdsManager share one object.
          return (T) new BannerAdsHelper((AdsManager) appComponentImpl.managerProvider.get());

          case 7:
          // Requesting the OfferTimer first builds AppPreferences if no one has asked for it yet.
          return (T) new OfferTimer((AppPreferences) appComponentImpl.appPreferencesProvider.get());

          case 8:
          return (T) new RewardAdManager();

          case 9:
          return (T) new EventBus();

          case 10:
          // The bundle comes from CombinedChartZoomBundleModule and then has its DemoCarManager
          // set, which may trigger creation of id 11 and, through it, of AppPreferences.
          return (T) appComponentImpl.injectChartDataManager(CombinedChartZoomBundleModule.provideBundle());

          case 11:
          return (T) DemoCarManagerModule.provideDemoCarManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), (AppPreferences) appComponentImpl.appPreferencesProvider.get());

          case 12:
          // Building the AppRepository also forces the BluetoothAdapter (id 13) into existence, so
          // any first use of the AppRepository, such as a connect fragment's injection, resolves
          // the adapter as well.
          return (T) ObdConnectionModule.provideObdConnection((AppPreferences) appComponentImpl.appPreferencesProvider.get(), (BluetoothAdapter) appComponentImpl.bluetoothAdapterProvider.get());

          case 13:
          // Called through BluetoothProvider's INSTANCE field with the application Context; the
          // returned adapter is cached by bluetoothAdapterProvider like every other binding here.
          return (T) BluetoothProvider.INSTANCE.provideBluetoothAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 14:
          // Needs four collaborators, three of them cached providers and the fourth the uncached
          // carDao() call; see the trace at the top of this switch for the order in which they are
          // built.
          return (T) RepositoryModule.provideRepository((AppRepository) appComponentImpl.obdConnectionProvider.get(), (AppPreferences) appComponentImpl.appPreferencesProvider.get(), (DemoCarManager) appComponentImpl.demoCarManagerProvider.get(), appComponentImpl.carDao());

          case 15:
          return (T) DatabaseModule.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 16:
          return (T) SchedulerModule.provideScheduler();

          case 17:
          return (T) DispatcherModule.provideDispatcher();

          // Any id outside 0 to 17 throws AssertionError; adding a binding requires both a new
          // case and a matching id in initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance exists per retained component built from AppComponentImpl; its only cached state
   * is the ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {
    Provider cacheProvider;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(savedStateHandleHolderParam);
    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes getActivityRetainedLifecycle() return the same lifecycle object for the
      // whole life of this retained component, while separate retained components each get their
      // own.
      this.cacheProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activity components created here share this retained component, and through it the
      // ViewModel builder that getHiltInternalFactoryFactory() later creates.
      return new ActivityComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) cacheProvider.get();
    }

    /**
     * Handles a single binding; id 0 delegates to the retained-lifecycle factory, and any other id
     * throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds one provider per ViewModel type. None is wrapped in DoubleCheck, so every get()
   * constructs a new ViewModel, while the constructor arguments are the application-level
   * singletons; keeping the instance around is left to the caller of the map.
   */
  private static final class ViewModelComponentImpl extends AppViewModelComponent {
    Provider brandModelViewModelProvider;

    Provider storeViewModelProvider;

    Provider changeUnitViewModelProvider;

    Provider brandSearchViewModelProvider;

    Provider carSaveViewModelProvider;

    Provider vehicleFilterViewModelProvider;

    Provider commandListViewModelProvider;

    Provider obdLiveViewModelProvider;

    Provider deviceConnectViewModelProvider;

    Provider dashboardViewModelProvider;

    Provider diagnosticsViewModelProvider;

    Provider faultCodeExportViewModelProvider;

    Provider freezeFrameViewModelProvider;

    Provider instructionViewModelProvider;

    Provider myGarageViewModelProvider;

    Provider homeViewModelProvider;

    Provider livedataViewModelProvider;

    Provider garageViewModelProvider;

    Provider onBoardingViewModelProvider;

    Provider carStylePickerViewModelProvider;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Ids 0 to 19 follow field order, and each id must match the case in this class's
     * SwitchingProvider that constructs the ViewModel the field is named after.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.brandModelViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.storeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.changeUnitViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.brandSearchViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.carSaveViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.vehicleFilterViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.commandListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.obdLiveViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.deviceConnectViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.dashboardViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.diagnosticsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      this.faultCodeExportViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      this.freezeFrameViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      this.instructionViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      this.myGarageViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      this.homeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      this.livedataViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
      this.garageViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
      this.carStylePickerViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
    }

    @Override
    public Map getHiltViewModelMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider>builderWithExpectedSize(20).put(BrandModelClassNames.className, brandModelViewModelProvider).put(StoreClassNames.className, storeViewModelProvider)
          .put(ChangeUnitClassNameLookup.className, changeUnitViewModelProvider).put(BrandSearchClassNames.className, brandSearchViewModelProvider).put(CarSaveClassNames.className, carSaveViewModelProvider)
          .put(VehicleFilterClassNames.className, vehicleFilterViewModelProvider).put(LiveDataClassKey.className, commandListViewModelProvider).put(ObdLiveClassNames.className, obdLiveViewModelProvider)
          .put(FirstConnectionTargetName.className, deviceConnectViewModelProvider).put(DashboardClassNames.className, dashboardViewModelProvider).put(DiagnosticsKeys.className, diagnosticsViewModelProvider)
          .put(FaultCodesClassNames.moduleClassName, faultCodeExportViewModelProvider).put(FreezeFrameClassNames.moduleClassName, freezeFrameViewModelProvider).put(InstructionClassNames.className, instructionViewModelProvider)
          .put(GarageRouteNames.className, myGarageViewModelProvider).put(HomeClassNames.className, homeViewModelProvider).put(LivedataClassNames.className, livedataViewModelProvider).put(GarageClassNames.className, garageViewModelProvider).put(OnBoardClassNames.className, onBoardingViewModelProvider).put(CarStylePickerClassNames.className, carStylePickerViewModelProvider).build());
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      // Returns an empty immutable map: no ViewModel here is created through assisted injection.
      return ImmutableMap.of();
    }

    /**
     * Same switching scheme as the application provider, but with no caching, so each get() goes
     * through the switch and builds a new object.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Worked example: the first get() for id 15 constructs a HomeViewModel; if the
        // CarRepository does not exist yet, that call triggers the application case 14 chain
        // first. A second id-15 get() makes another HomeViewModel that receives the same
        // repository, preferences and DemoCarManager.
        switch (id) {
          case 0:
          return (T) new BrandModelViewModel((CarRepository) appComponentImpl.repositoryProvider.get());

          case 1:
          return (T) new StoreViewModel((CarRepository) appComponentImpl.repositoryProvider.get(), (AppPreferences) appComponentImpl.appPreferencesProvider.get());

          case 2:
          return (T) new ChangeUnitViewModel((CarRepository) appComponentImpl.repositoryProvider.get(),
              (AppPreferences) appComponentImpl.appPreferencesProvider.get());

          case 3:
          return (T) new BrandSearchViewModel((CarRepository) appComponentImpl.repositoryProvider.get());

          case 4:
          return (T) new CarSaveViewModel((CarRepository) appComponentImpl.repositoryProvider.get());

          case 5:
          return (T) new VehicleFilterViewModel((CarRepository) appComponentImpl.repositoryProvider.get());

          case 6:
          return (T) new CommandListViewModel((CarRepository) appComponentImpl.repositoryProvider.get());

          case 7:
          return (T) new ObdLiveViewModel((CarRepository) appComponentImpl.repositoryProvider.get());

          case 8:
          // Takes eight arguments from six different application bindings; both AppPreferences
          // positions receive the same cached instance.
          return (T) new DeviceConnectViewModel((BluetoothAdapter) appComponentImpl.bluetoothAdapterProvider.get(),
              (AppRepository) appComponentImpl.obdConnectionProvider.get(), (AppPreferences) appComponentImpl.appPreferencesProvider.get(), (CommandFactory) appComponentImpl.schedulerProvider.get(), (ConnectionFactory) appComponentImpl.dispatcherProvider.get(),
              (CarRepository) appComponentImpl.repositoryProvider.get(), (AppPreferences) appComponentImpl.appPreferencesProvider.get(), (TimerManager) appComponentImpl.timerManagerProvider.get());

          case 9:
          return (T) new DashboardViewModel((CarRepository) appComponentImpl.repositoryProvider.get(),
              (AppPreferences) appComponentImpl.appPreferencesProvider.get());

          case 10:
          return (T) new DiagnosticsViewModel((CarRepository) appComponentImpl.repositoryProvider.get(),
              (DemoCarManager) appComponentImpl.demoCarManagerProvider.get(), (AppPreferences) appComponentImpl.appPreferencesProvider.get());

          case 11:
          // Case 11 and case 13 (InstructionViewModel) take no constructor arguments.
          return (T) new FaultCodeExportViewModel();

          case 12:
          return (T) new FreezeFrameViewModel((CarRepository) appComponentImpl.repositoryProvider.get(),
              (DemoCarManager) appComponentImpl.demoCarManagerProvider.get(), (AppPreferences) appComponentImpl.appPreferencesProvider.get());

          case 13:
          return (T) new InstructionViewModel();

          case 14:
          return (T) new MyGarageViewModel((CarRepository) appComponentImpl.repositoryProvider.get(), (AppPreferences) appComponentImpl.appPreferencesProvider.get(), (DemoCarManager) appComponentImpl.demoCarManagerProvider.get());

          case 15:
          return (T) new HomeViewModel((CarRepository) appComponentImpl.repositoryProvider.get(), (AppPreferences) appComponentImpl.appPreferencesProvider.get(), (DemoCarManager) appComponentImpl.demoCarManagerProvider.get());

          case 16:
          return (T) new LivedataViewModel((CarRepository) appComponentImpl.repositoryProvider.get(), (AppPreferences) appComponentImpl.appPreferencesProvider.get());

          case 17:
          return (T) new GarageViewModel((CarRepository) appComponentImpl.repositoryProvider.get(), (AppPreferences) appComponentImpl.appPreferencesProvider.get());

          case 18:
          return (T) new OnBoardingViewModel((AppPreferences) appComponentImpl.appPreferencesProvider.get());

          case 19:
          // Also receives the BillingManager singleton, alongside the repository and preferences.
          return (T) new CarStylePickerViewModel((CarRepository) appComponentImpl.repositoryProvider.get(), (AppPreferences) appComponentImpl.appPreferencesProvider.get(), (BillingManager) appComponentImpl.subscriptionProvider.get());

          // Ids outside 0 to 19 throw AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity component with no cached objects of its own: each private inject method reads
   * application singletons through appComponentImpl, and each public override with a trailing 2
   * forwards to the matching private method.
   */
  private static final class ActivityComponentImpl extends AppActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Receives the same CombinedChartZoomBundle instance that LiveDataActivity gets, since both
     * read chartDataProvider.
     */
    private CombinedChartZoomActivity injectCombinedChartZoomActivity(
        CombinedChartZoomActivity instance) {
      CombinedChartZoomActivityInjector.injectTimerManager(instance,
          (TimerManager) appComponentImpl.timerManagerProvider.get());
      CombinedChartZoomActivityInjector.injectCombinedChartZoomBundle(instance,
          (CombinedChartZoomBundle) appComponentImpl.chartDataProvider.get());
      return instance;
    }

    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      // The first setter gets a new AdsController from createActivityHelper(); the other five
      // setters receive application singletons.
      DashboardActivityFieldSetter.setUserProfile(instance, createActivityHelper());
      DashboardActivityFieldSetter.setSessionManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      DashboardActivityFieldSetter.setDashboardHelper(instance, (BannerAdsHelper) appComponentImpl.dataStoreProvider.get());
      DashboardActivityFieldSetter.setSettingsStore(instance, (OfferTimer) appComponentImpl.paywallProvider.get());
      DashboardActivityFieldSetter.setPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      DashboardActivityFieldSetter.setHistoryRepository(instance, (EventBus) appComponentImpl.resourceProvider.get());
      return instance;
    }

    /**
     * Sets six singletons, all through DiagnosticsActivityInjector.
     */
    private DiagnosticsActivity injectDiagnosticsActivity(DiagnosticsActivity instance) {
      DiagnosticsActivityInjector.setManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      DiagnosticsActivityInjector.setStateManager(instance, (AdsManager) appComponentImpl.managerProvider.get());
      DiagnosticsActivityInjector.setTracker(instance, (BannerAdsHelper) appComponentImpl.dataStoreProvider.get());
      DiagnosticsActivityInjector.setPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      DiagnosticsActivityInjector.setCallbacks(instance, (EventBus) appComponentImpl.resourceProvider.get());
      DiagnosticsActivityInjector.setDelegate(instance, (OfferTimer) appComponentImpl.paywallProvider.get());
      return instance;
    }

    /**
     * Day1 and Day2 receive the same four singletons in the same order, each through its own
     * injector class.
     */
    private DirectStoreDay1Activity injectDirectStoreDay1Activity(DirectStoreDay1Activity instance) {
      DirectStoreDay1MembersInjector.injectBillingManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      DirectStoreDay1MembersInjector.injectAdsManager(instance, (AdsManager) appComponentImpl.managerProvider.get());
      DirectStoreDay1MembersInjector.injectPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      DirectStoreDay1MembersInjector.injectOfferTimer(instance, (OfferTimer) appComponentImpl.paywallProvider.get());
      return instance;
    }

    private DirectStoreDay2Activity injectDirectStoreDay2Activity(DirectStoreDay2Activity instance) {
      DirectStoreDay2MembersInjector.injectBillingManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      DirectStoreDay2MembersInjector.injectAdsManager(instance, (AdsManager) appComponentImpl.managerProvider.get());
      DirectStoreDay2MembersInjector.injectPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      DirectStoreDay2MembersInjector.injectOfferTimer(instance, (OfferTimer) appComponentImpl.paywallProvider.get());
      return instance;
    }

    private DirectStoreDiscountActivity injectDirectStoreDiscountActivity(
        DirectStoreDiscountActivity instance) {
      // Only the BillingManager and AppPreferences singletons are set.
      DirectStoreDiscountInjector.setStoreManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      DirectStoreDiscountInjector.setPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      return instance;
    }

    /**
     * DirectStoreOne, OptionA and OptionB each receive BillingManager, AdsManager and
     * AppPreferences through their own injector classes.
     */
    private DirectStoreOneActivity injectDirectStoreOneActivity(DirectStoreOneActivity instance) {
      DirectStoreOneMembersInjector.injectBillingManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      DirectStoreOneMembersInjector.injectAdsManager(instance, (AdsManager) appComponentImpl.managerProvider.get());
      DirectStoreOneMembersInjector.injectPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      return instance;
    }

    private DirectStoreOptionAActivity injectDirectStoreOptionAActivity(
        DirectStoreOptionAActivity instance) {
      DirectStoreOptionAMembersInjector.injectBillingManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      DirectStoreOptionAMembersInjector.injectAdsManager(instance, (AdsManager) appComponentImpl.managerProvider.get());
      DirectStoreOptionAMembersInjector.injectPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      return instance;
    }

    private DirectStoreOptionBActivity injectDirectStoreOptionBActivity(
        DirectStoreOptionBActivity instance) {
      DirectStoreOptionBMembersInjector.injectBillingManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      DirectStoreOptionBMembersInjector.injectAdsManager(instance, (AdsManager) appComponentImpl.managerProvider.get());
      DirectStoreOptionBMembersInjector.injectPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      return instance;
    }

    private FaultCodesActivity injectFaultCodesActivity(FaultCodesActivity instance) {
      FaultCodesActivityInjections.setFaultCodesManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      // The second setter receives a new AdsController rather than a shared one.
      FaultCodesActivityInjections.setFaultCodesLoader(instance, createActivityHelper());
      FaultCodesActivityInjections.setAppPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      return instance;
    }

    private FreezeFrameActivity injectFreezeFrameActivity(FreezeFrameActivity instance) {
      // Sets six singletons, the FreezeFrame activity receiving the widest set of shared services
      // alongside Dashboard and Diagnostics.
      FreezeFrameActivityInjections.setFreezeFrameManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      FreezeFrameActivityInjections.setFreezeFrameLoader(instance, (AdsManager) appComponentImpl.managerProvider.get());
      FreezeFrameActivityInjections.setAppPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      FreezeFrameActivityInjections.setFreezeFrameHandler(instance, (BannerAdsHelper) appComponentImpl.dataStoreProvider.get());
      FreezeFrameActivityInjections.setFreezeFrameService(instance, (OfferTimer) appComponentImpl.paywallProvider.get());
      FreezeFrameActivityInjections.setFreezeFrameTracker(instance, (EventBus) appComponentImpl.resourceProvider.get());
      return instance;
    }

    private HelpUsGrowActivity injectHelpUsGrowActivity(HelpUsGrowActivity instance) {
      // Only the InAppReviewHelper singleton is set.
      HelpUsGrowActivityBinder.setManager(instance, (InAppReviewHelper) appComponentImpl.analyticsProvider.get());
      return instance;
    }

    private LiveDataActivity injectLiveDataActivity(LiveDataActivity instance) {
      // Seven singletons, starting with the chart bundle shared with CombinedChartZoomActivity.
      LiveDataActivityFieldInjector.injectCombinedChartZoomBundle(instance, (CombinedChartZoomBundle) appComponentImpl.chartDataProvider.get());
      LiveDataActivityFieldInjector.injectAdsManager(instance, (AdsManager) appComponentImpl.managerProvider.get());
      LiveDataActivityFieldInjector.injectBillingClientManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      LiveDataActivityFieldInjector.injectAppPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      LiveDataActivityFieldInjector.injectEventBus(instance, (EventBus) appComponentImpl.resourceProvider.get());
      LiveDataActivityFieldInjector.injectBannerAdsHelper(instance, (BannerAdsHelper) appComponentImpl.dataStoreProvider.get());
      LiveDataActivityFieldInjector.injectOfferTimer(instance, (OfferTimer) appComponentImpl.paywallProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Sets AppPreferences, the AdsManager and the BillingManager, in that order, through
      // MainActivityFieldInjector.
      MainActivityFieldInjector.setPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      MainActivityFieldInjector.setBillingManager(instance, (AdsManager) appComponentImpl.managerProvider.get());
      MainActivityFieldInjector.setAdManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      return instance;
    }

    private ManageSubscriptionsActivity injectManageSubscriptionsActivity(
        ManageSubscriptionsActivity instance) {
      ManageSubscriptionFieldInjector.injectBillingClientManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      ManageSubscriptionFieldInjector.injectAdsManager(instance, (AdsManager) appComponentImpl.managerProvider.get());
      // The only activity here that also receives the QuotaManager.
      ManageSubscriptionFieldInjector.injectQuotaManager(instance, (QuotaManager) appComponentImpl.remoteConfigProvider.get());
      return instance;
    }

    private MyGarageActivity injectMyGarageActivity(MyGarageActivity instance) {
      // Receives the BillingManager, AdsManager and BannerAdsHelper singletons.
      MyGarageActivityMembersInjector.injectNavigator(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      MyGarageActivityMembersInjector.injectCarRepository(instance, (AdsManager) appComponentImpl.managerProvider.get());
      MyGarageActivityMembersInjector.injectViewModelFactory(instance, (BannerAdsHelper) appComponentImpl.dataStoreProvider.get());
      return instance;
    }

    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
      OnBoardingActivityBindings.injectManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      OnBoardingActivityBindings.injectPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      OnBoardingActivityBindings.injectListener(instance, (BannerAdsHelper) appComponentImpl.dataStoreProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Uses two injector classes: SplashMembersInjector for the AdsManager and BillingManager,
      // SplashActivityFieldInjector for AppPreferences.
      SplashMembersInjector.injectAdsManager(instance, (AdsManager) appComponentImpl.managerProvider.get());
      SplashMembersInjector.injectBillingManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      SplashActivityFieldInjector.injectPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      return instance;
    }

    private StoreActivity injectStoreActivity(StoreActivity instance) {
      // StoreActivity receives only the BillingManager and AdsManager.
      StoreActivityMembersInjector.injectBillingManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      StoreActivityMembersInjector.injectAdsManager(instance, (AdsManager) appComponentImpl.managerProvider.get());
      return instance;
    }

    private WheelOfFortuneActivity injectWheelOfFortuneActivity(WheelOfFortuneActivity instance) {
      // Only the BillingManager singleton is set.
      WheelOfFortuneFieldInjector.injectManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      return instance;
    }

    private AddNewCarActivity injectAddNewCarActivity(AddNewCarActivity instance) {
      // Receives the BillingManager and AdsManager singletons.
      AddNewCarActivityMembersInjector.injectNavigator(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      AddNewCarActivityMembersInjector.injectCarRepository(instance, (AdsManager) appComponentImpl.managerProvider.get());
      return instance;
    }

    /**
     * Not cached: each call wraps the shared AdsManager in a new AdsController. For example,
     * DashboardActivity and a MainFragment in it hold two different AdsController objects around
     * one AdsManager.
     */
    AdsController createActivityHelper() {
      return new AdsController((AdsManager) appComponentImpl.managerProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public void injectManageSubscriptionsActivity2(
        ManageSubscriptionsActivity manageSubscriptionsActivity) {
      injectManageSubscriptionsActivity(manageSubscriptionsActivity);
    }

    @Override
    public void injectFreezeFrameActivity2(FreezeFrameActivity freezeFrameActivity) {
      injectFreezeFrameActivity(freezeFrameActivity);
    }

    @Override
    public void injectWheelOfFortuneActivity2(WheelOfFortuneActivity wheelOfFortuneActivity) {
      injectWheelOfFortuneActivity(wheelOfFortuneActivity);
    }

    @Override
    public void injectDirectStoreOptionBActivity2(
        DirectStoreOptionBActivity directStoreOptionBActivity) {
      injectDirectStoreOptionBActivity(directStoreOptionBActivity);
    }

    @Override
    public void injectSplashActivity2(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void injectOnBoardingActivity2(OnBoardingActivity onBoardingActivity) {
      injectOnBoardingActivity(onBoardingActivity);
    }

    @Override
    public void injectAddNewCarActivity2(AddNewCarActivity addNewCarActivity) {
      injectAddNewCarActivity(addNewCarActivity);
    }

    @Override
    public void injectDirectStoreOneActivity2(DirectStoreOneActivity directStoreOneActivity) {
      injectDirectStoreOneActivity(directStoreOneActivity);
    }

    @Override
    public void injectStoreActivity2(StoreActivity storeActivity) {
      injectStoreActivity(storeActivity);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public void injectDirectStoreDiscountActivity2(
        DirectStoreDiscountActivity directStoreDiscountActivity) {
      injectDirectStoreDiscountActivity(directStoreDiscountActivity);
    }

    @Override
    public void injectDirectStoreOptionAActivity2(
        DirectStoreOptionAActivity directStoreOptionAActivity) {
      injectDirectStoreOptionAActivity(directStoreOptionAActivity);
    }

    @Override
    public void injectDiagnosticsActivity2(DiagnosticsActivity diagnosticsActivity) {
      injectDiagnosticsActivity(diagnosticsActivity);
    }

    @Override
    public void injectMainActivity2(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void injectCombinedChartZoomActivity2(
        CombinedChartZoomActivity combinedChartZoomActivity) {
      injectCombinedChartZoomActivity(combinedChartZoomActivity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public void injectDirectStoreDay2Activity2(DirectStoreDay2Activity directStoreDay2Activity) {
      injectDirectStoreDay2Activity(directStoreDay2Activity);
    }

    @Override
    public void injectHelpUsGrowActivity2(HelpUsGrowActivity helpUsGrowActivity) {
      injectHelpUsGrowActivity(helpUsGrowActivity);
    }

    @Override
    public void injectDashboardActivity2(DashboardActivity dashboardActivity) {
      injectDashboardActivity(dashboardActivity);
    }

    @Override
    public void injectFaultCodesActivity2(FaultCodesActivity faultCodesActivity) {
      injectFaultCodesActivity(faultCodesActivity);
    }

    @Override
    public void injectLiveDataActivity2(LiveDataActivity liveDataActivity) {
      injectLiveDataActivity(liveDataActivity);
    }

    @Override
    public void injectDirectStoreDay1Activity2(DirectStoreDay1Activity directStoreDay1Activity) {
      injectDirectStoreDay1Activity(directStoreDay1Activity);
    }

    @Override
    public void injectMyGarageActivity2(MyGarageActivity myGarageActivity) {
      injectMyGarageActivity(myGarageActivity);
    }

    /**
     * Twenty entries keyed by class-name strings from each feature's flag-key holder, each value
     * coming from that feature's isEnabled() at the moment of the call; since the map is rebuilt
     * each time, a changed flag shows up on the next call. A duplicate key makes build() throw
     * IllegalArgumentException.
     */
    public Map getViewModelKeys() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(20).put(BrandModelFlagKeys.className, Boolean.valueOf(BrandModelFlags.isEnabled()))
          .put(StoreFlagKeys.className, Boolean.valueOf(StoreFlags.isEnabled()))
          .put(ChangeUnitClassNameLookupCopy.className, Boolean.valueOf(ChangeUnitFeatureFlags.isEnabled()))
          .put(BrandSearchFlagKeys.className, Boolean.valueOf(BrandSearchFlags.isEnabled())).put(CarSaveFlagKeys.className, Boolean.valueOf(CarSaveFlags.isEnabled()))
          .put(VehicleFilterFlagKeys.className, Boolean.valueOf(VehicleFilterFlags.isEnabled()))
          .put(LiveDataMapKey.className, Boolean.valueOf(LiveDataDefaults.isEnabled()))
          .put(ObdLiveFlagKeys.className, Boolean.valueOf(ObdLiveFlags.isEnabled())).put(SecondConnectionTargetName.className, Boolean.valueOf(ConnectionFeatureFlags.isEnabled()))
          .put(DashboardLookupKeys.lookupKey, Boolean.valueOf(DashboardFeatureFlags.isEnabled()))
          .put(DiagnosticsTags.className, Boolean.valueOf(ai.fenribex.obdandroid.features.diagnostics.FeatureFlags.isEnabled()))
          .put(FaultCodesClassNamesAlt.moduleClassNameAlt, Boolean.valueOf(FaultCodesFeatureFlags.isFaultCodesEnabled()))
          .put(FreezeFrameClassNamesAlt.moduleClassNameAlt, Boolean.valueOf(FreezeFrameFeatureFlags.isFreezeFrameEnabled()))
          .put(InstructionFlagKeys.className, Boolean.valueOf(InstructionFlags.isEnabled())).put(GarageRouteNamesAlt.className, Boolean.valueOf(FeatureToggles.isEnabled()))
          .put(HomeClassNamesAlt.className, Boolean.valueOf(FeatureFlags.isEnabled())).put(LivedataFlagKeys.className, Boolean.valueOf(LivedataFlags.isEnabled()))
          .put(GarageFlagKeys.className, Boolean.valueOf(GarageFlags.isEnabled())).put(OnBoardFlagKeys.className, Boolean.valueOf(OnBoardFlags.isEnabled()))
          .put(CarStylePickerFlagKeys.className, Boolean.valueOf(CarStylePickerFlags.isEnabled())).build());
    }

    /**
     * NoNetworkActivity receives no fields from the graph.
     */
    @Override
    public void injectNoNetworkActivity(NoNetworkActivity activity) {}
  }

  /**
   * Fragment component; like the activity component it caches nothing, reading application
   * singletons directly and asking its activity component for AdsController instances and the
   * ViewModel factory.
   */
  private static final class FragmentComponentImpl extends AppFragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    private AddNewCarFragment injectAddNewCarFragment(AddNewCarFragment instance) {
      // The first setter receives a new AdsController built by the parent activity component; the
      // BillingManager and EventBus are shared singletons.
      AddNewCarFragmentMembersInjector.injectViewModel(instance, activityComponentImpl.createActivityHelper());
      AddNewCarFragmentMembersInjector.injectNavigator(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      AddNewCarFragmentMembersInjector.injectResources(instance, (EventBus) appComponentImpl.resourceProvider.get());
      return instance;
    }

    private ChangeUnitDialogFragment injectChangeUnitDialogFragment(ChangeUnitDialogFragment instance) {
      // Sets the BillingManager, AppPreferences and OfferTimer singletons.
      ChangeUnitFieldInjector.injectManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      ChangeUnitFieldInjector.injectPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      ChangeUnitFieldInjector.injectSecondaryManager(instance, (OfferTimer) appComponentImpl.paywallProvider.get());
      return instance;
    }

    private ChooseCarBrandDialogFragment injectChooseCarBrandDialogFragment(
        ChooseCarBrandDialogFragment instance) {
      // Receives the AdsManager and BillingManager singletons.
      ChooseCarBrandDialogBindings.injectManager(instance, (AdsManager) appComponentImpl.managerProvider.get());
      ChooseCarBrandDialogBindings.injectSession(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      return instance;
    }

    private CombinedChartFragment injectCombinedChartFragment(CombinedChartFragment instance) {
      // Four singletons: TimerManager, AppPreferences, BillingManager and OfferTimer.
      CombinedChartFragmentInjector.injectTimerManager(instance, (TimerManager) appComponentImpl.timerManagerProvider.get());
      CombinedChartFragmentInjector.injectAppPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      CombinedChartFragmentInjector.injectBillingClientManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      CombinedChartFragmentInjector.injectOfferTimer(instance, (OfferTimer) appComponentImpl.paywallProvider.get());
      return instance;
    }

    private ConnectBleFragment injectConnectBleFragment(ConnectBleFragment instance) {
      // The BLE, classic Bluetooth and Wi-Fi connect fragments each receive AppPreferences and the
      // single AppRepository, the same instance DeviceConnectViewModel is given.
      ConnectBleFragmentFieldSetter.setPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      ConnectBleFragmentFieldSetter.setHelper(instance, (AppRepository) appComponentImpl.obdConnectionProvider.get());
      return instance;
    }

    private ConnectBluetoothFragment injectConnectBluetoothFragment(ConnectBluetoothFragment instance) {
      ConnectBluetoothFragmentFieldSetter.setPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      ConnectBluetoothFragmentFieldSetter.setHelper(instance, (AppRepository) appComponentImpl.obdConnectionProvider.get());
      return instance;
    }

    private ConnectWifiFragment injectConnectWifiFragment(ConnectWifiFragment instance) {
      ConnectWifiFragmentInjection.injectPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      ConnectWifiFragmentInjection.injectRepository(instance, (AppRepository) appComponentImpl.obdConnectionProvider.get());
      return instance;
    }

    private ConnectionFragment injectConnectionFragment(ConnectionFragment instance) {
      // Sets the EventBus, AppPreferences and the AppRepository singleton.
      ConnectionFragmentFieldSetter.setEventBus(instance, (EventBus) appComponentImpl.resourceProvider.get());
      ConnectionFragmentFieldSetter.setPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      ConnectionFragmentFieldSetter.setViewModelFactory(instance, (AppRepository) appComponentImpl.obdConnectionProvider.get());
      return instance;
    }

    private DiagnosticsBottomSheetDialog injectDiagnosticsBottomSheetDialog(
        DiagnosticsBottomSheetDialog instance) {
      // Sets the BillingManager and AppPreferences singletons.
      DiagnosticsBottomSheetInjector.setManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      DiagnosticsBottomSheetInjector.setPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      return instance;
    }

    private DirectStoreHalfFragment injectDirectStoreHalfFragment(DirectStoreHalfFragment instance) {
      DirectStoreHalfMembersInjector.injectBillingManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      // Receives a new AdsController from the activity component next to the BillingManager
      // singleton.
      DirectStoreHalfMembersInjector.injectAdsController(instance, activityComponentImpl.createActivityHelper());
      return instance;
    }

    private EditCarFragment injectEditCarFragment(EditCarFragment instance) {
      // Only the EventBus singleton is passed.
      EditCarFragmentPresenterBinder.bindPresenter(instance, (EventBus) appComponentImpl.resourceProvider.get());
      return instance;
    }

    private ExitAppFragment injectExitAppFragment(ExitAppFragment instance) {
      // Receives the AdsManager and BillingManager singletons.
      ExitAppFragmentInjection.injectAppManager(instance, (AdsManager) appComponentImpl.managerProvider.get());
      ExitAppFragmentInjection.injectSettingsManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      return instance;
    }

    private FirstConnectionFragment injectFirstConnectionFragment(FirstConnectionFragment instance) {
      // Sets the EventBus and AppPreferences singletons.
      FirstConnectionFragmentFieldSetter.setEventBus(instance, (EventBus) appComponentImpl.resourceProvider.get());
      FirstConnectionFragmentFieldSetter.setPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      return instance;
    }

    private FirstDashboardFragment injectFirstDashboardFragment(FirstDashboardFragment instance) {
      FirstDashboardFragmentFieldSetter.setPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      return instance;
    }

    private FourthDashboardFragment injectFourthDashboardFragment(FourthDashboardFragment instance) {
      // Receives BillingManager, AppPreferences and OfferTimer; ThirdDashboardFragment below
      // receives the first two of these.
      FourthDashboardFragmentFieldSetter.setSessionManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      FourthDashboardFragmentFieldSetter.setPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      FourthDashboardFragmentFieldSetter.setSettingsStore(instance, (OfferTimer) appComponentImpl.paywallProvider.get());
      return instance;
    }

    private ListMyGarageFragment injectListMyGarageFragment(ListMyGarageFragment instance) {
      // Five singletons: AdsManager, EventBus, AppPreferences, BillingManager and OfferTimer.
      ListMyGarageFragmentMembersInjector.injectCarRepository(instance, (AdsManager) appComponentImpl.managerProvider.get());
      ListMyGarageFragmentMembersInjector.injectResources(instance, (EventBus) appComponentImpl.resourceProvider.get());
      ListMyGarageFragmentMembersInjector.injectPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      ListMyGarageFragmentMembersInjector.injectNavigator(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      ListMyGarageFragmentMembersInjector.injectAnalytics(instance, (OfferTimer) appComponentImpl.paywallProvider.get());
      return instance;
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      // Eight values, seven of them singletons; the fifth setter receives a new AdsController from
      // the activity component.
      MainFragmentFieldInjector.setPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      MainFragmentFieldInjector.setTimerManager(instance, (TimerManager) appComponentImpl.timerManagerProvider.get());
      MainFragmentFieldInjector.setAnalytics(instance, (OfferTimer) appComponentImpl.paywallProvider.get());
      MainFragmentFieldInjector.setAdManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      MainFragmentFieldInjector.setDataStore(instance, activityComponentImpl.createActivityHelper());
      MainFragmentFieldInjector.setSettingsStore(instance, (BannerAdsHelper) appComponentImpl.dataStoreProvider.get());
      MainFragmentFieldInjector.setSessionManager(instance, (EventBus) appComponentImpl.resourceProvider.get());
      MainFragmentFieldInjector.setPurchaseManager(instance, (InAppReviewHelper) appComponentImpl.analyticsProvider.get());
      return instance;
    }

    private NoticeDemoCarDialogFragment injectNoticeDemoCarDialogFragment(
        NoticeDemoCarDialogFragment instance) {
      NoticeDemoCarDialogBindings.injectPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      return instance;
    }

    private SeparatedChartFragment injectSeparatedChartFragment(SeparatedChartFragment instance) {
      // Sets the BillingManager, AppPreferences and OfferTimer singletons.
      SeparatedChartFragmentInjector.setBillingManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      SeparatedChartFragmentInjector.setPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      SeparatedChartFragmentInjector.setOfferTimer(instance, (OfferTimer) appComponentImpl.paywallProvider.get());
      return instance;
    }

    private SettingFragment injectSettingFragment(SettingFragment instance) {
      // Five singletons: BillingManager, AdsManager, BannerAdsHelper, AppPreferences and
      // OfferTimer.
      SettingFragmentMembersInjector.injectBillingManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      SettingFragmentMembersInjector.injectAdsManager(instance, (AdsManager) appComponentImpl.managerProvider.get());
      SettingFragmentMembersInjector.injectBannerAdsHelper(instance, (BannerAdsHelper) appComponentImpl.dataStoreProvider.get());
      SettingFragmentMembersInjector.injectPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      SettingFragmentMembersInjector.injectOfferTimer(instance, (OfferTimer) appComponentImpl.paywallProvider.get());
      return instance;
    }

    private SheetDialogConnectFragment injectSheetDialogConnectFragment(
        SheetDialogConnectFragment instance) {
      SheetDialogConnectFragmentFieldSetter.setPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      return instance;
    }

    private StyleYourCarFragment injectStyleYourCarFragment(StyleYourCarFragment instance) {
      // Five singletons, including both the AdsManager and the BannerAdsHelper that wraps it.
      StyleYourCarFragmentMembersInjector.injectResources(instance, (EventBus) appComponentImpl.resourceProvider.get());
      StyleYourCarFragmentMembersInjector.injectNavigator(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      StyleYourCarFragmentMembersInjector.injectCarRepository(instance, (AdsManager) appComponentImpl.managerProvider.get());
      StyleYourCarFragmentMembersInjector.injectAnalytics(instance, (OfferTimer) appComponentImpl.paywallProvider.get());
      StyleYourCarFragmentMembersInjector.injectViewModelFactory(instance, (BannerAdsHelper) appComponentImpl.dataStoreProvider.get());
      return instance;
    }

    private ThirdDashboardFragment injectThirdDashboardFragment(ThirdDashboardFragment instance) {
      ThirdDashboardFragmentFieldSetter.setSessionManager(instance, (BillingManager) appComponentImpl.subscriptionProvider.get());
      ThirdDashboardFragmentFieldSetter.setPreferences(instance, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's factory, so a fragment's ViewModels are created with the
      // same retained component and the same key map as its host activity's.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component along with its three ancestors, so the view-with-fragment
      // component can reach every level.
      return new ViewWithFragmentComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    @Override
    public void injectEditCarFragment2(EditCarFragment editCarFragment) {
      injectEditCarFragment(editCarFragment);
    }

    @Override
    public void injectConnectionFragment2(ConnectionFragment connectionFragment) {
      injectConnectionFragment(connectionFragment);
    }

    @Override
    public void injectFourthDashboardFragment2(FourthDashboardFragment fourthDashboardFragment) {
      injectFourthDashboardFragment(fourthDashboardFragment);
    }

    /**
     * This override and the other empty ones in this class leave their fragment untouched; those
     * fragments receive no fields from the graph.
     */
    @Override
    public void injectInfoMyGarageDialogFragment(
        InfoMyGarageDialogFragment infoMyGarageDialogFragment) {
    }

    @Override
    public void injectFirstDashboardFragment2(FirstDashboardFragment firstDashboardFragment) {
      injectFirstDashboardFragment(firstDashboardFragment);
    }

    @Override
    public void injectOtherValueInputFragment(OtherValueInputFragment otherValueInputFragment) {
    }

    @Override
    public void injectNotConnectDialogFragment(NotConnectDialogFragment notConnectDialogFragment) {
    }

    @Override
    public void injectListMyGarageFragment2(ListMyGarageFragment listMyGarageFragment) {
      injectListMyGarageFragment(listMyGarageFragment);
    }

    @Override
    public void injectProtocolDataFragment(ProtocolDataFragment protocolDataFragment) {
    }

    @Override
    public void injectSecondDashboardFragment(SecondDashboardFragment secondDashboardFragment) {
    }

    @Override
    public void injectSeparatedChartFragment2(SeparatedChartFragment separatedChartFragment) {
      injectSeparatedChartFragment(separatedChartFragment);
    }

    @Override
    public void injectInfoRegisterMyCarDialogFragment(
        InfoRegisterMyCarDialogFragment infoRegisterMyCarDialogFragment) {
    }

    @Override
    public void injectInstructionBluetoothFragment(
        InstructionBluetoothFragment instructionBluetoothFragment) {
    }

    @Override
    public void injectChooseCarModelDialogFragment(
        ChooseCarModelDialogFragment chooseCarModelDialogFragment) {
    }

    @Override
    public void injectConfirmSwitchDemoCarDialogFragment(
        ConfirmSwitchDemoCarDialogFragment confirmSwitchDemoCarDialogFragment) {
    }

    @Override
    public void injectFirstConnectionFragment2(FirstConnectionFragment firstConnectionFragment) {
      injectFirstConnectionFragment(firstConnectionFragment);
    }

    @Override
    public void injectStyleYourCarFragment2(StyleYourCarFragment styleYourCarFragment) {
      injectStyleYourCarFragment(styleYourCarFragment);
    }

    @Override
    public void injectInfoSensorDialogFragment(InfoSensorDialogFragment infoSensorDialogFragment) {
    }

    @Override
    public void injectConfirmDeleteMyCarDialogFragment(
        ConfirmDeleteMyCarDialogFragment confirmDeleteMyCarDialogFragment) {
    }

    @Override
    public void injectNoticeDemoCarDialogFragment2(
        NoticeDemoCarDialogFragment noticeDemoCarDialogFragment) {
      injectNoticeDemoCarDialogFragment(noticeDemoCarDialogFragment);
    }

    @Override
    public void injectClearBottomSheetDialog(ClearBottomSheetDialog clearBottomSheetDialog) {
    }

    @Override
    public void injectExitAppFragment2(ExitAppFragment exitAppFragment) {
      injectExitAppFragment(exitAppFragment);
    }

    @Override
    public void injectConnectWifiFragment2(ConnectWifiFragment connectWifiFragment) {
      injectConnectWifiFragment(connectWifiFragment);
    }

    @Override
    public void injectMainFragment2(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }

    @Override
    public void injectDiagnosticsBottomSheetDialog2(
        DiagnosticsBottomSheetDialog diagnosticsBottomSheetDialog) {
      injectDiagnosticsBottomSheetDialog(diagnosticsBottomSheetDialog);
    }

    @Override
    public void injectSettingFragment2(SettingFragment settingFragment) {
      injectSettingFragment(settingFragment);
    }

    @Override
    public void injectDirectStoreHalfFragment2(DirectStoreHalfFragment directStoreHalfFragment) {
      injectDirectStoreHalfFragment(directStoreHalfFragment);
    }

    @Override
    public void injectSheetDialogConnectFragment2(
        SheetDialogConnectFragment sheetDialogConnectFragment) {
      injectSheetDialogConnectFragment(sheetDialogConnectFragment);
    }

    @Override
    public void injectConnectBluetoothFragment2(ConnectBluetoothFragment connectBluetoothFragment) {
      injectConnectBluetoothFragment(connectBluetoothFragment);
    }

    @Override
    public void injectAddNewCarFragment2(AddNewCarFragment addNewCarFragment) {
      injectAddNewCarFragment(addNewCarFragment);
    }

    @Override
    public void injectInstructionFragment(InstructionFragment instructionFragment) {
    }

    @Override
    public void injectFreezeFrameExportDialogFragment(
        FreezeFrameExportDialogFragment freezeFrameExportDialogFragment) {
    }

    @Override
    public void injectFreezeFrameConfirmExportDialogFragment(
        FreezeFrameConfirmExportDialogFragment freezeFrameConfirmExportDialogFragment) {
    }

    @Override
    public void injectChooseSensorDialogFragment(
        ChooseSensorDialogFragment chooseSensorDialogFragment) {
    }

    @Override
    public void injectClearWarningDialogFragment(
        ClearWarningDialogFragment clearWarningDialogFragment) {
    }

    @Override
    public void injectThirdDashboardFragment2(ThirdDashboardFragment thirdDashboardFragment) {
      injectThirdDashboardFragment(thirdDashboardFragment);
    }

    @Override
    public void injectConnectBleFragment2(ConnectBleFragment connectBleFragment) {
      injectConnectBleFragment(connectBleFragment);
    }

    @Override
    public void injectInstructionWifiFragment(InstructionWifiFragment instructionWifiFragment) {
    }

    @Override
    public void injectClearFragment(ClearFragment clearFragment) {
    }

    @Override
    public void injectFreezeFrameDialogFragment(
        FreezeFrameDialogFragment freezeFrameDialogFragment) {
    }

    @Override
    public void injectInstructionBleFragment(InstructionBleFragment instructionBleFragment) {
    }

    @Override
    public void injectChooseCarItemDialogFragment(
        ChooseCarItemDialogFragment chooseCarItemDialogFragment) {
    }

    @Override
    public void injectDiagnosingDialogFragment(DiagnosingDialogFragment diagnosingDialogFragment) {
    }

    @Override
    public void injectChangeUnitDialogFragment2(ChangeUnitDialogFragment changeUnitDialogFragment) {
      injectChangeUnitDialogFragment(changeUnitDialogFragment);
    }

    @Override
    public void injectChooseCarBrandDialogFragment2(
        ChooseCarBrandDialogFragment chooseCarBrandDialogFragment) {
      injectChooseCarBrandDialogFragment(chooseCarBrandDialogFragment);
    }

    @Override
    public void injectCombinedChartFragment2(CombinedChartFragment combinedChartFragment) {
      injectCombinedChartFragment(combinedChartFragment);
    }
  }

  /**
   * Holds only references to its four ancestor components and defines no inject methods of its
   * own.
   */
  private static final class ViewWithFragmentComponentImpl extends AppViewWithFragmentComponent {
    private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    ViewWithFragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        View viewParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  /**
   * The single view component type returned by ViewComponentBuilderImpl; it injects
   * SeparatedChartView using application singletons.
   */
  private static final class SeparatedChartViewComponentImpl extends AppViewComponent {
    private final SeparatedChartViewComponentImpl separatedChartViewComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    SeparatedChartViewComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, View viewParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    private SeparatedChartView injectSeparatedChartView(SeparatedChartView instance) {
      SeparatedChartViewInjector.setTimerManager(instance, (TimerManager) appComponentImpl.timerManagerProvider.get());
      // Requesting the CarRepository here can set off the full application chain from case 14 if
      // no earlier caller has created the repository.
      SeparatedChartViewInjector.setRepository(instance, (CarRepository) appComponentImpl.repositoryProvider.get());
      return instance;
    }

    @Override
    public void injectSeparatedChartView2(SeparatedChartView separatedChartView) {
      injectSeparatedChartView(separatedChartView);
    }
  }
}
