/*
 * Bridges the activity injector interfaces to abstract methods that the concrete component
 * subclass fills in. Each inject overload here passes its activity unchanged to a matching
 * abstract target, so a caller that knows only an injector interface still reaches the subclass's
 * code. The class also carries Hilt's activity entry points for the view-model factory and for the
 * fragment and view component builders. Interfaces whose method has another name, such as
 * injectNoNetworkActivity, get no bridge here, and Java requires the concrete subclass to
 * implement them directly.
 */
package ai.fenribex.obdandroid.core;

/**
 * Activity-scoped component that DaggerAppComponent.ActivityComponentImpl implements. Each
 * activity's Hilt_ class casts generatedComponent() to its injector interface; where that
 * interface names the method inject, the call is passed on to the component's own method.
 */
public abstract class AppActivityComponent implements dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent,
    ai.fenribex.obdandroid.customviews.nonetwork.NoNetworkActivity_GeneratedInjector,
    ai.fenribex.obdandroid.features.dashboard.DashboardActivityInjector,
    ai.fenribex.obdandroid.features.diagnostics.DiagnosticsActivityComponent,
    ai.fenribex.obdandroid.features.ds.discount.DirectStoreDiscountComponent,
    ai.fenribex.obdandroid.features.ds.optiona.OptionAActivityComponent,
    ai.fenribex.obdandroid.features.ds.optionb.OptionBActivityComponent,
    ai.fenribex.obdandroid.features.faultcodes.FaultCodesInjector,
    ai.fenribex.obdandroid.features.freezeframe.FreezeFrameInjector,
    ai.fenribex.obdandroid.features.helpusgrow.HelpUsGrowInjector,
    ai.fenribex.obdandroid.features.home.MainActivityInjector,
    ai.fenribex.obdandroid.features.livedata.LiveDataActivityComponent,
    ai.fenribex.obdandroid.features.livedata.combined.CombinedChartZoomActivityComponent,
    ai.fenribex.obdandroid.features.mygarage.AddNewCarActivityInjector,
    ai.fenribex.obdandroid.features.mygarage.MyGarageActivityInjector,
    ai.fenribex.obdandroid.features.onboard.OnBoardingActivityInjector,
    ai.fenribex.obdandroid.features.setting.StoreActivityComponent,
    ai.fenribex.obdandroid.features.setting.subscription.ManageSubscriptionsInjector,
    ai.fenribex.obdandroid.features.splash.SplashActivityInjector,
    ai.fenribex.obdandroid.features.wheeloffortune.WheelOfFortuneInjector,
    app.offer.OneActivityComponent,
    di.DirectStoreDay1ActivityComponent,
    di.DirectStoreDay2ActivityComponent {

  // Abstract, so every concrete subclass must supply it; inject(DiagnosticsActivity) is its only
  // caller in this class.
  public abstract void injectDiagnosticsActivity2(ai.fenribex.obdandroid.features.diagnostics.DiagnosticsActivity diagnosticsActivity);

  // Java picks among the sixteen inject overloads by the argument's static type, so a reference
  // declared as DiagnosticsActivity always lands here.
  @Override
  public void inject(ai.fenribex.obdandroid.features.diagnostics.DiagnosticsActivity diagnosticsActivity) {
    injectDiagnosticsActivity2(diagnosticsActivity);
  }

  public abstract void injectDirectStoreOneActivity2(ai.fenribex.obdandroid.features.ds.DirectStoreOneActivity directStoreOneActivity);

  // @Override compiles only while some listed interface declares inject(DirectStoreOneActivity).
  // If two listed interfaces declared that same signature, this one method would satisfy both.
  @Override
  public void inject(ai.fenribex.obdandroid.features.ds.DirectStoreOneActivity directStoreOneActivity) {
    injectDirectStoreOneActivity2(directStoreOneActivity);
  }

  public abstract void injectDirectStoreDiscountActivity2(ai.fenribex.obdandroid.features.ds.discount.DirectStoreDiscountActivity directStoreDiscountActivity);

  @Override
  public void inject(ai.fenribex.obdandroid.features.ds.discount.DirectStoreDiscountActivity directStoreDiscountActivity) {
    injectDirectStoreDiscountActivity2(directStoreDiscountActivity);
  }

  // Each target differs from its overload by name and not only by parameter type. A target with
  // the name inject and the same parameter would be this very method, and the bridge could not
  // forward to the subclass.
  public abstract void injectDirectStoreOptionAActivity2(ai.fenribex.obdandroid.features.ds.optiona.DirectStoreOptionAActivity directStoreOptionAActivity);

  @Override
  public void inject(ai.fenribex.obdandroid.features.ds.optiona.DirectStoreOptionAActivity directStoreOptionAActivity) {
    injectDirectStoreOptionAActivity2(directStoreOptionAActivity);
  }

  // To bridge another activity the same way, list its injector interface, declare an abstract
  // target and add an inject overload that forwards to it; all three must name the same activity
  // type.
  public abstract void injectDirectStoreOptionBActivity2(ai.fenribex.obdandroid.features.ds.optionb.DirectStoreOptionBActivity directStoreOptionBActivity);

  @Override
  public void inject(ai.fenribex.obdandroid.features.ds.optionb.DirectStoreOptionBActivity directStoreOptionBActivity) {
    injectDirectStoreOptionBActivity2(directStoreOptionBActivity);
  }

  public abstract void injectHelpUsGrowActivity2(ai.fenribex.obdandroid.features.helpusgrow.HelpUsGrowActivity helpUsGrowActivity);

  // The argument passes through untouched; whatever happens to it, including a null, is decided by
  // the subclass's injectHelpUsGrowActivity2.
  @Override
  public void inject(ai.fenribex.obdandroid.features.helpusgrow.HelpUsGrowActivity helpUsGrowActivity) {
    injectHelpUsGrowActivity2(helpUsGrowActivity);
  }

  public abstract void injectMainActivity2(ai.fenribex.obdandroid.features.home.MainActivity mainActivity);

  // A caller holding this component as any listed interface that declares inject(MainActivity)
  // reaches this body by virtual dispatch, and then the subclass through the abstract call.
  @Override
  public void inject(ai.fenribex.obdandroid.features.home.MainActivity mainActivity) {
    injectMainActivity2(mainActivity);
  }

  public abstract void injectLiveDataActivity2(ai.fenribex.obdandroid.features.livedata.LiveDataActivity liveDataActivity);

  // This method is public and not final, so a subclass may override it directly; such an override
  // skips injectLiveDataActivity2 unless it calls it.
  @Override
  public void inject(ai.fenribex.obdandroid.features.livedata.LiveDataActivity liveDataActivity) {
    injectLiveDataActivity2(liveDataActivity);
  }

  public abstract void injectCombinedChartZoomActivity2(ai.fenribex.obdandroid.features.livedata.combined.CombinedChartZoomActivity combinedChartZoomActivity);

  @Override
  public void inject(ai.fenribex.obdandroid.features.livedata.combined.CombinedChartZoomActivity combinedChartZoomActivity) {
    injectCombinedChartZoomActivity2(combinedChartZoomActivity);
  }

  public abstract void injectAddNewCarActivity2(ai.fenribex.obdandroid.features.mygarage.AddNewCarActivity addNewCarActivity);

  // AddNewCarActivity and MyGarageActivity share a package but get separate pairs; each overload
  // calls only its own target.
  @Override
  public void inject(ai.fenribex.obdandroid.features.mygarage.AddNewCarActivity addNewCarActivity) {
    injectAddNewCarActivity2(addNewCarActivity);
  }

  public abstract void injectMyGarageActivity2(ai.fenribex.obdandroid.features.mygarage.MyGarageActivity myGarageActivity);

  @Override
  public void inject(ai.fenribex.obdandroid.features.mygarage.MyGarageActivity myGarageActivity) {
    injectMyGarageActivity2(myGarageActivity);
  }

  public abstract void injectOnBoardingActivity2(ai.fenribex.obdandroid.features.onboard.OnBoardingActivity onBoardingActivity);

  @Override
  public void inject(ai.fenribex.obdandroid.features.onboard.OnBoardingActivity onBoardingActivity) {
    injectOnBoardingActivity2(onBoardingActivity);
  }

  public abstract void injectStoreActivity2(ai.fenribex.obdandroid.features.setting.StoreActivity storeActivity);

  // Nothing orders the calls among these overloads; each bridge stands alone, and calling one
  // never triggers another.
  @Override
  public void inject(ai.fenribex.obdandroid.features.setting.StoreActivity storeActivity) {
    injectStoreActivity2(storeActivity);
  }

  public abstract void injectManageSubscriptionsActivity2(ai.fenribex.obdandroid.features.setting.subscription.ManageSubscriptionsActivity manageSubscriptionsActivity);

  @Override
  public void inject(ai.fenribex.obdandroid.features.setting.subscription.ManageSubscriptionsActivity manageSubscriptionsActivity) {
    injectManageSubscriptionsActivity2(manageSubscriptionsActivity);
  }

  public abstract void injectSplashActivity2(ai.fenribex.obdandroid.features.splash.SplashActivity splashActivity);

  // Because injectSplashActivity2 is abstract, a subclass that leaves it out does not compile as a
  // concrete class.
  @Override
  public void inject(ai.fenribex.obdandroid.features.splash.SplashActivity splashActivity) {
    injectSplashActivity2(splashActivity);
  }

  public abstract void injectWheelOfFortuneActivity2(ai.fenribex.obdandroid.features.wheeloffortune.WheelOfFortuneActivity wheelOfFortuneActivity);

  // This is the last bridge; an activity type with no overload here is never routed through this
  // class's bodies.
  @Override
  public void inject(ai.fenribex.obdandroid.features.wheeloffortune.WheelOfFortuneActivity wheelOfFortuneActivity) {
    injectWheelOfFortuneActivity2(wheelOfFortuneActivity);
  }
}
