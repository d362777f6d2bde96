/*
 * Gives typed access to an inflated fragment_third_dashboard tree. It is created through the
 * static inflate and bind methods, which let the data binding runtime build the implementation and
 * pass in each view found by id. The eight ThirdOdometerView fields are the gauges and the four
 * image fields are the locks. Nothing here ties a lock to a gauge, so any pairing is made by the
 * code that uses the binding. All fields are final, so a binding always refers to the views of a
 * single inflation.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.odometers.ThirdOdometerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * Binding for the fragment_third_dashboard layout: eight odometers and the locks over the four
 * premium ones. It declares no variables.
 */
public abstract class FragmentThirdDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ThirdOdometerView ambOdo;

  @NonNull
  public final ThirdOdometerView barometricPressure;

  @NonNull
  public final ThirdOdometerView drivingTimeOdo;

  @NonNull
  public final ThirdOdometerView engineAbs;

  @NonNull
  public final ThirdOdometerView engineLoad;

  @NonNull
  public final ThirdOdometerView engineOil;

  /**
   * Fields are in alphabetical order, so the locks appear as first, fourth, second and third; pick
   * them by name rather than by position.
   */
  @NonNull
  public final AppCompatImageView imgFirstLock;

  @NonNull
  public final AppCompatImageView imgFourthLock;

  @NonNull
  public final AppCompatImageView imgSecondLock;

  @NonNull
  public final AppCompatImageView imgThirdLock;

  @NonNull
  public final ThirdOdometerView intakeManifold;

  @NonNull
  public final ThirdOdometerView mafOdo;

  /**
   * Takes twelve views in field order. The implementation must cast its slots to match this order,
   * which is why its casts do not run in slot order.
   */
  protected FragmentThirdDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThirdOdometerView ambOdo,
      ThirdOdometerView barometricPressure,
      ThirdOdometerView drivingTimeOdo,
      ThirdOdometerView engineAbs,
      ThirdOdometerView engineLoad,
      ThirdOdometerView engineOil,
      AppCompatImageView imgFirstLock,
      AppCompatImageView imgFourthLock,
      AppCompatImageView imgSecondLock,
      AppCompatImageView imgThirdLock,
      ThirdOdometerView intakeManifold,
      ThirdOdometerView mafOdo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ambOdo = ambOdo;
    this.barometricPressure = barometricPressure;
    this.drivingTimeOdo = drivingTimeOdo;
    this.engineAbs = engineAbs;
    this.engineLoad = engineLoad;
    this.engineOil = engineOil;
    this.imgFirstLock = imgFirstLock;
    this.imgFourthLock = imgFourthLock;
    this.imgSecondLock = imgSecondLock;
    this.imgThirdLock = imgThirdLock;
    this.intakeManifold = intakeManifold;
    this.mafOdo = mafOdo;
  }

  /**
   * As with any LayoutInflater call, root only provides layout parameters unless attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentThirdDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentThirdDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThirdDashboardBinding>inflateInternal(inflater, LayoutIds.fragment_third_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThirdDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentThirdDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentThirdDashboardBinding>inflateInternal(inflater, LayoutIds.fragment_third_dashboard, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_third_dashboard instead of inflating another copy.
   */
  public static FragmentThirdDashboardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentThirdDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding with this layout's id, and the cast narrows the general binding that
    // comes back.
    return (FragmentThirdDashboardBinding)bind(component, view, LayoutIds.fragment_third_dashboard);
  }
}
