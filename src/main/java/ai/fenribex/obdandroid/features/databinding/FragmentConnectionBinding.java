/*
 * Abstract data-binding base for the main connection screen layout. It exposes that layout's child
 * views (status images, two circular progress bars, a Lottie animation, a tab layout, a ViewPager2
 * and several text and divider views) as final fields. It also holds two view models, a
 * DeviceConnectViewModel and a HomeViewModel, each set only through an abstract setter a subclass
 * implements. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_connection layout id, and the non-deprecated ones pass
 * null as the component.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700ButtonView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel;
import ai.fenribex.obdandroid.features.home.HomeViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class FragmentConnectionBinding extends ViewDataBinding {
  @NonNull
  public final SFProW700ButtonView btnRegisterVehicle;

  @NonNull
  public final CircularProgressBar ecuLoading;

  @NonNull
  public final AppCompatImageView iconCarOptional;

  @NonNull
  public final AppCompatImageView imgConnectionInfo;

  @NonNull
  public final AppCompatImageView imgEcuState;

  @NonNull
  public final AppCompatImageView imgObdState;

  @NonNull
  public final AppCompatImageView imgReloadDevices;

  @NonNull
  public final LinearLayout layoutCarOption;

  @NonNull
  public final View lineConnectionECU;

  @NonNull
  public final View lineConnectionOBD;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final CircularProgressBar obdLoading;

  @NonNull
  public final TabLayout tabConnectTypes;

  @NonNull
  public final SFProW400TextView titleCarOptional;

  @NonNull
  public final SFProW700TextView titleOnTop;

  @NonNull
  public final SFProW400TextView titleTypes;

  @NonNull
  public final View viewOnTop;

  @NonNull
  public final ViewPager2 vpDevices;

  /**
   * Returned by getViewModel; null until the subclass's setViewModel stores a value.
   */
  protected DeviceConnectViewModel mViewModel;

  /**
   * Returned by getMainViewModel; set independently of mViewModel, so either may be null while the
   * other is present.
   */
  protected HomeViewModel mMainViewModel;

  /**
   * Arguments arrive in the same order as the fields they fill; _localFieldCount is passed through
   * unchanged to ViewDataBinding.
   */
  protected FragmentConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SFProW700ButtonView btnRegisterVehicle, CircularProgressBar ecuLoading,
      AppCompatImageView iconCarOptional, AppCompatImageView imgConnectionInfo,
      AppCompatImageView imgEcuState, AppCompatImageView imgObdState,
      AppCompatImageView imgReloadDevices, LinearLayout layoutCarOption, View lineConnectionECU,
      View lineConnectionOBD, LottieAnimationView loadingView, CircularProgressBar obdLoading,
      TabLayout tabConnectTypes, SFProW400TextView titleCarOptional,
      SFProW700TextView titleOnTop, SFProW400TextView titleTypes, View viewOnTop,
      ViewPager2 vpDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterVehicle = btnRegisterVehicle;
    this.ecuLoading = ecuLoading;
    this.iconCarOptional = iconCarOptional;
    this.imgConnectionInfo = imgConnectionInfo;
    this.imgEcuState = imgEcuState;
    this.imgObdState = imgObdState;
    this.imgReloadDevices = imgReloadDevices;
    this.layoutCarOption = layoutCarOption;
    this.lineConnectionECU = lineConnectionECU;
    this.lineConnectionOBD = lineConnectionOBD;
    this.loadingView = loadingView;
    this.obdLoading = obdLoading;
    this.tabConnectTypes = tabConnectTypes;
    this.titleCarOptional = titleCarOptional;
    this.titleOnTop = titleOnTop;
    this.titleTypes = titleTypes;
    this.viewOnTop = viewOnTop;
    this.vpDevices = vpDevices;
  }

  /**
   * A subclass implements this to store the value in mViewModel and refresh the bound views.
   */
  public abstract void setViewModel(@Nullable DeviceConnectViewModel viewModel);

  @Nullable
  public DeviceConnectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, but for the HomeViewModel held in mMainViewModel.
   */
  public abstract void setMainViewModel(@Nullable HomeViewModel mainViewModel);

  @Nullable
  public HomeViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component's result is discarded; null goes to the overload below.
    DataBindingUtil.getDefaultComponent();
    // A literal null selects the (LayoutInflater, Object) overload, which inflates with no parent
    // and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the binding for
    // fragment_connection is returned either way.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_connection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root view is detached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_connection, null, false, component);
  }

  public static FragmentConnectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated two-argument overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from fragment_connection, since the binding
    // is looked up by that layout id.
    return (FragmentConnectionBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_connection);
  }
}
