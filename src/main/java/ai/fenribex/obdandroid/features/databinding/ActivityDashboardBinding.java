/*
 * Binds the dashboard activity layout to ten typed views and holds one layout variable, a
 * DeviceConnectViewModel. The views are the toolbar, title, HUD and premium buttons, a pager with
 * its dot indicator, the back image, the ad container, a connection banner text and the root. The
 * static factories resolve through ViewDataBinding's bind or inflateInternal with the dashboard
 * layout id. The view model sits in a protected field written by the abstract setter's
 * implementation, so the getter returns null until setConnectViewModel has been called.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class ActivityDashboardBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat adsContainer;

  @NonNull
  public final SFProW700TextView btnHUD;

  @NonNull
  public final LottieAnimationView btnPremium;

  /**
   * The only view driven by the view model. Its visibility follows a LiveData read from
   * connectViewModel during each rebind.
   */
  @NonNull
  public final SFProW400TextView connectionSnakeBar;

  @NonNull
  public final ViewPager2 dashboardPager;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * The layout's outermost ConstraintLayout, exposed here as a public field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final SFProW700TextView tvTitle;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  /**
   * Protected so the subclass's setter and its rebinding code can reach it. It holds no value
   * until setConnectViewModel runs.
   */
  protected DeviceConnectViewModel mConnectViewModel;

  /**
   * _localFieldCount is the number of observed values, supplied by the subclass. Views follow in
   * field-declaration order, and the subclass must cast each slot to match.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat adsContainer, SFProW700TextView btnHUD, LottieAnimationView btnPremium,
      SFProW400TextView connectionSnakeBar, ViewPager2 dashboardPager, AppCompatImageView imgBack,
      ConstraintLayout rootView, ConstraintLayout toolbar, SFProW700TextView tvTitle,
      WormDotsIndicator wormDotsIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.btnHUD = btnHUD;
    this.btnPremium = btnPremium;
    this.connectionSnakeBar = connectionSnakeBar;
    this.dashboardPager = dashboardPager;
    this.imgBack = imgBack;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDashboardBinding)bind(component, view, LayoutIds.activity_dashboard);
  }

  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDashboardBinding)inflateInternal(inflater, LayoutIds.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDashboardBinding)inflateInternal(inflater, LayoutIds.activity_dashboard, null, false, component);
  }

  /**
   * Returns whatever the last setConnectViewModel call stored, which may be null.
   */
  @Nullable
  public DeviceConnectViewModel getConnectViewModel() {
    return mConnectViewModel;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. Views change only
   * on that later pass, not inside this call.
   */
  public abstract void setConnectViewModel(@Nullable DeviceConnectViewModel connectViewModel);
}
