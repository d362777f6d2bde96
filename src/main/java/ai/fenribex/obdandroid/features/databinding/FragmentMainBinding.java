/*
 * Holds typed references to the views of the fragment_main layout, plus three nullable variables
 * the layout can bind: a connection view model, an OBD response map and a home view model. Every
 * static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * LayoutIds.fragment_main, so each instance is tied to that one layout. The getters only return
 * the protected fields, and writing those fields is left to the abstract setters that a concrete
 * subclass implements.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.odometers.FirstOdometerView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.data.model.MapObdResponse;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel;
import ai.fenribex.obdandroid.features.home.HomeViewModel;
import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.andexert.library.RippleView;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnConnect;

  @NonNull
  public final LinearLayoutCompat btnDashboard;

  @NonNull
  public final LinearLayoutCompat btnDiagnostic;

  @NonNull
  public final AppCompatImageView btnExpand;

  @NonNull
  public final LinearLayoutCompat btnFreezeFrame;

  @NonNull
  public final LinearLayoutCompat btnLiveData;

  @NonNull
  public final SFProW700TextView btnMainConnect;

  @NonNull
  public final LottieAnimationView btnPremium;

  @NonNull
  public final AppCompatImageView btnSettings;

  @NonNull
  public final RippleView btnStyleYourCar;

  @NonNull
  public final SFProW700TextView carDemoName;

  @NonNull
  public final SFProW700TextView carName;

  @NonNull
  public final ConstraintLayout clockContainer;

  @NonNull
  public final ConstraintLayout connectionInfo;

  @NonNull
  public final SFProW400TextView connectionSnakeBar;

  @NonNull
  public final FirstOdometerView faultOdoView;

  @NonNull
  public final LinearLayoutCompat firstLine;

  @NonNull
  public final AppCompatImageView imgCar;

  @NonNull
  public final LottieAnimationView imgDashboard;

  @NonNull
  public final AppCompatImageView imgDemoCar;

  @NonNull
  public final LottieAnimationView imgDiagnostics;

  @NonNull
  public final LottieAnimationView imgFreezeFrame;

  @NonNull
  public final LottieAnimationView imgLiveData;

  @NonNull
  public final AppCompatImageView imgWarn;

  @NonNull
  public final FrameLayout layoutCarImg;

  @NonNull
  public final LinearLayout lnAds;

  @NonNull
  public final LinearLayoutCompat lnCarName;

  @NonNull
  public final SFProW700TextView obdDemoName;

  @NonNull
  public final SFProW700TextView obdName;

  @NonNull
  public final ConstraintLayout odoSession;

  @NonNull
  public final FirstOdometerView rpmOdoView;

  @NonNull
  public final LinearLayoutCompat secondLine;

  @NonNull
  public final FirstOdometerView speedOdoView;

  @NonNull
  public final SwitchCompat switchMode;

  @NonNull
  public final SFProW700TextView tvConnect;

  @NonNull
  public final SFProW700TextView txtWelcome;

  /**
   * Unlike the other fields, this holds a nested binding object for an included layout rather than
   * a View, so its own views are reached through it.
   */
  @NonNull
  public final IncludeUnknownExpandSessionBinding unknownSessionFooter;

  /**
   * The three variable fields stay null until the matching setter runs, so the getters return null
   * on a fresh binding.
   */
  @Nullable
  protected DeviceConnectViewModel mConnectViewModel;

  @Nullable
  protected MapObdResponse mMapObdResponse;

  @Nullable
  protected HomeViewModel mViewModel;

  /**
   * The views arrive already resolved and are only stored here, one field per parameter, so the
   * parameter order must match the field assignments below.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnConnect, LinearLayoutCompat btnDashboard,
      LinearLayoutCompat btnDiagnostic, AppCompatImageView btnExpand,
      LinearLayoutCompat btnFreezeFrame, LinearLayoutCompat btnLiveData,
      SFProW700TextView btnMainConnect, LottieAnimationView btnPremium,
      AppCompatImageView btnSettings, RippleView btnStyleYourCar, SFProW700TextView carDemoName,
      SFProW700TextView carName, ConstraintLayout clockContainer, ConstraintLayout connectionInfo,
      SFProW400TextView connectionSnakeBar, FirstOdometerView faultOdoView,
      LinearLayoutCompat firstLine, AppCompatImageView imgCar, LottieAnimationView imgDashboard,
      AppCompatImageView imgDemoCar, LottieAnimationView imgDiagnostics,
      LottieAnimationView imgFreezeFrame, LottieAnimationView imgLiveData,
      AppCompatImageView imgWarn, FrameLayout layoutCarImg, LinearLayout lnAds,
      LinearLayoutCompat lnCarName, SFProW700TextView obdDemoName, SFProW700TextView obdName,
      ConstraintLayout odoSession, FirstOdometerView rpmOdoView,
      LinearLayoutCompat secondLine, FirstOdometerView speedOdoView, SwitchCompat switchMode,
      SFProW700TextView tvConnect, SFProW700TextView txtWelcome,
      IncludeUnknownExpandSessionBinding unknownSessionFooter) {
    // The base class must be initialised first: Java requires it, and ViewDataBinding takes the
    // binding component, the root view and the count of observable local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnDashboard = btnDashboard;
    this.btnDiagnostic = btnDiagnostic;
    this.btnExpand = btnExpand;
    this.btnFreezeFrame = btnFreezeFrame;
    this.btnLiveData = btnLiveData;
    this.btnMainConnect = btnMainConnect;
    this.btnPremium = btnPremium;
    this.btnSettings = btnSettings;
    this.btnStyleYourCar = btnStyleYourCar;
    this.carDemoName = carDemoName;
    this.carName = carName;
    this.clockContainer = clockContainer;
    this.connectionInfo = connectionInfo;
    this.connectionSnakeBar = connectionSnakeBar;
    this.faultOdoView = faultOdoView;
    this.firstLine = firstLine;
    this.imgCar = imgCar;
    this.imgDashboard = imgDashboard;
    this.imgDemoCar = imgDemoCar;
    this.imgDiagnostics = imgDiagnostics;
    this.imgFreezeFrame = imgFreezeFrame;
    this.imgLiveData = imgLiveData;
    this.imgWarn = imgWarn;
    this.layoutCarImg = layoutCarImg;
    this.lnAds = lnAds;
    this.lnCarName = lnCarName;
    this.obdDemoName = obdDemoName;
    this.obdName = obdName;
    this.odoSession = odoSession;
    this.rpmOdoView = rpmOdoView;
    this.secondLine = secondLine;
    this.speedOdoView = speedOdoView;
    this.switchMode = switchMode;
    this.tvConnect = tvConnect;
    this.txtWelcome = txtWelcome;
    this.unknownSessionFooter = unknownSessionFooter;
  }

  /**
   * Resolves the default component but discards it, then delegates to the two-argument overload
   * with a null component.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As in bind(View), the default component is fetched and not used; the four-argument overload
    // receives null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Nullable
  public DeviceConnectViewModel getConnectViewModel() {
    return mConnectViewModel;
  }

  @Nullable
  public MapObdResponse getMapObdResponse() {
    return mMapObdResponse;
  }

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The setters are abstract because applying a variable to the views is done by a subclass;
   * callers set variables after obtaining the binding from bind or inflate.
   */
  public abstract void setConnectViewModel(@Nullable DeviceConnectViewModel connectViewModel);

  public abstract void setMapObdResponse(@Nullable MapObdResponse mapObdResponse);

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up against the fragment_main layout id, and the cast relies on
    // that layout producing a FragmentMainBinding.
    return (FragmentMainBinding)bind(component, view, LayoutIds.fragment_main);
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and binds the result in one step, so the returned
    // binding already owns its freshly created view tree.
    return (FragmentMainBinding)inflateInternal(inflater, LayoutIds.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same pattern as the other overloads: the default component is resolved and a null component
    // is passed on.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, which is what the single-argument inflate
    // relies on for its detached result.
    return (FragmentMainBinding)inflateInternal(inflater, LayoutIds.fragment_main, null, false, component);
  }
}
