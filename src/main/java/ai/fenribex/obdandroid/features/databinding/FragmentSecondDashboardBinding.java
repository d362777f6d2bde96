/*
 * Gives typed, non-null access to the ten named views of the fragment_second_dashboard layout.
 * These are a fuel section with a progress bar and label, a tire-pressure section with a car image
 * and four odometer views, and a chart container. Callers get an instance through the static bind
 * or inflate methods, which pass the layout id to ViewDataBinding and cast the result back to this
 * type. The concrete subclass supplies the view references to the protected constructor, and the
 * final fields stay tied to the view tree that was bound.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.odometers.FirstOdometerView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Abstract so the subclass does the view lookup; renaming or adding a field also needs a matching
 * constructor parameter and the subclass's casts.
 */
public abstract class FragmentSecondDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat fuelSession;

  @NonNull
  public final FirstOdometerView headLeftTire;

  @NonNull
  public final FirstOdometerView headRightTire;

  @NonNull
  public final AppCompatImageView imgCarPressure;

  @NonNull
  public final LinearLayout linearSeparatedChart;

  @NonNull
  public final LinearProgressIndicator progressFuelLevel;

  @NonNull
  public final FirstOdometerView tailLeftTire;

  @NonNull
  public final FirstOdometerView tailRightTire;

  @NonNull
  public final SFProW700TextView textFuelLevel;

  @NonNull
  public final ConstraintLayout tirePressureSession;

  /**
   * Parameters follow alphabetical field order, not layout order; each is stored unchanged, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentSecondDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat fuelSession, FirstOdometerView headLeftTire, FirstOdometerView headRightTire,
      AppCompatImageView imgCarPressure, LinearLayout linearSeparatedChart,
      LinearProgressIndicator progressFuelLevel, FirstOdometerView tailLeftTire,
      FirstOdometerView tailRightTire, SFProW700TextView textFuelLevel,
      ConstraintLayout tirePressureSession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelSession = fuelSession;
    this.headLeftTire = headLeftTire;
    this.headRightTire = headRightTire;
    this.imgCarPressure = imgCarPressure;
    this.linearSeparatedChart = linearSeparatedChart;
    this.progressFuelLevel = progressFuelLevel;
    this.tailLeftTire = tailLeftTire;
    this.tailRightTire = tailRightTire;
    this.textFuelLevel = textFuelLevel;
    this.tirePressureSession = tirePressureSession;
  }

  /**
   * The default component is looked up but its result is not used, and null is forwarded as the
   * component.
   */
  public static FragmentSecondDashboardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id, so the view must come from
   * fragment_second_dashboard for the cast to this type to hold.
   */
  @Deprecated
  public static FragmentSecondDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSecondDashboardBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_second_dashboard);
  }

  /**
   * With a null second argument this resolves to the (inflater, component) overload, so the layout
   * is inflated with no parent and is not attached.
   */
  @NonNull
  public static FragmentSecondDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Keeps root and attachToRoot as given and forwards a null component; with attachToRoot false, a
   * non-null root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSecondDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSecondDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSecondDashboardBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_second_dashboard, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSecondDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSecondDashboardBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_second_dashboard, root, attachToRoot, component);
  }
}
