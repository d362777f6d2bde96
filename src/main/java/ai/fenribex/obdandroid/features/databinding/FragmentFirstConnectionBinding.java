/*
 * Declares typed references to the first-connection screen's views, including Lottie and
 * circular-progress widgets from outside libraries. It also declares two view-model variables that
 * the layout can read. The constructor stores the views once, while the view models live in
 * protected fields read back through getters. Their setters are abstract, so storing a value and
 * refreshing views is up to a subclass. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with fragment_first_connection, and every bind overload reaches
 * ViewDataBinding.bind with it. Both use DataBindingUtil.getDefaultComponent() when no component
 * is given.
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

import app.resources.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class FragmentFirstConnectionBinding extends ViewDataBinding {
  @NonNull
  public final SFProW700ButtonView btnRegisterVehicle;

  /**
   * Comes from the circularprogressbar library, so its API is that library's, not the platform
   * ProgressBar's.
   */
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
  public final LinearLayout layoutCarOption;

  @NonNull
  public final LinearLayout layoutConnectionInfo;

  @NonNull
  public final View lineConnectionECU;

  @NonNull
  public final View lineConnectionOBD;

  /**
   * A LottieAnimationView, so playback is controlled through Lottie's API rather than a drawable.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final CircularProgressBar obdLoading;

  @NonNull
  public final SFProW400TextView tabBl;

  @NonNull
  public final SFProW400TextView tabBle;

  @NonNull
  public final SFProW400TextView tabWifi;

  @NonNull
  public final SFProW400TextView titleCarOptional;

  @NonNull
  public final SFProW700TextView titleOnTop;

  @NonNull
  public final SFProW400TextView titleTypes;

  @NonNull
  public final View viewOnTop;

  /**
   * Protected so a subclass can hold the value given to setMainViewModel. It starts null, and
   * getMainViewModel returns it unchanged.
   */
  protected HomeViewModel mMainViewModel;

  /**
   * Holds the DeviceConnectViewModel that getViewModel returns; it is null until a value is
   * stored.
   */
  protected DeviceConnectViewModel mViewModel;

  /**
   * Views arrive already found and cast, in alphabetical order of field name. _localFieldCount
   * tells the parent how many observable fields it will track. The two view-model fields are not
   * set here.
   */
  protected FragmentFirstConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SFProW700ButtonView btnRegisterVehicle, CircularProgressBar ecuLoading,
      AppCompatImageView iconCarOptional, AppCompatImageView imgConnectionInfo,
      AppCompatImageView imgEcuState, AppCompatImageView imgObdState, LinearLayout layoutCarOption,
      LinearLayout layoutConnectionInfo, View lineConnectionECU, View lineConnectionOBD,
      LottieAnimationView loadingView, CircularProgressBar obdLoading, SFProW400TextView tabBl,
      SFProW400TextView tabBle, SFProW400TextView tabWifi, SFProW400TextView titleCarOptional,
      SFProW700TextView titleOnTop, SFProW400TextView titleTypes, View viewOnTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterVehicle = btnRegisterVehicle;
    this.ecuLoading = ecuLoading;
    this.iconCarOptional = iconCarOptional;
    this.imgConnectionInfo = imgConnectionInfo;
    this.imgEcuState = imgEcuState;
    this.imgObdState = imgObdState;
    this.layoutCarOption = layoutCarOption;
    this.layoutConnectionInfo = layoutConnectionInfo;
    this.lineConnectionECU = lineConnectionECU;
    this.lineConnectionOBD = lineConnectionOBD;
    this.loadingView = loadingView;
    this.obdLoading = obdLoading;
    this.tabBl = tabBl;
    this.tabBle = tabBle;
    this.tabWifi = tabWifi;
    this.titleCarOptional = titleCarOptional;
    this.titleOnTop = titleOnTop;
    this.titleTypes = titleTypes;
    this.viewOnTop = viewOnTop;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and which views it
   * refreshes. Null is accepted.
   */
  public abstract void setMainViewModel(@Nullable HomeViewModel mainViewModel);

  @Nullable
  public HomeViewModel getMainViewModel() {
    // Returns the stored value as is, or null if nothing has been set yet.
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable DeviceConnectViewModel viewmodel);

  @Nullable
  public DeviceConnectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFirstConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirstConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attach false, the root is not added anywhere and its layout_
    // attributes are not resolved against a container.
    return (FragmentFirstConnectionBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_first_connection, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentFirstConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when the eventual container is known, so the root's LayoutParams come from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirstConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentFirstConnectionBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_first_connection, root, attachToRoot, _bindingComponent);
  }

  public static FragmentFirstConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstConnectionBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view is the root of a fragment_first_connection tree.
    return (FragmentFirstConnectionBinding)ViewDataBinding.bind(_bindingComponent, view, LayoutIds.fragment_first_connection);
  }
}
