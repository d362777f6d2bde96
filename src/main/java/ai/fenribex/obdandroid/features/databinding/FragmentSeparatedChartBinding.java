/*
 * Gives typed, non-null access to the views of the fragment_separated_chart layout: a scroll view,
 * a chart container, a radio group with four count buttons and a pause image. Callers get an
 * instance through the static bind or inflate methods, which pass the layout id to ViewDataBinding
 * and cast the result. The concrete subclass supplies the views to the protected constructor. The
 * overloads without a component look up the default component but forward null to the deprecated
 * overloads.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.radiobutton.PrSansW400RadioButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class FragmentSeparatedChartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSeparatedChartPause;

  @NonNull
  public final LinearLayout linearSeparatedChart;

  @NonNull
  public final PrSansW400RadioButton rbSeparatedChartFour;

  @NonNull
  public final PrSansW400RadioButton rbSeparatedChartOne;

  @NonNull
  public final PrSansW400RadioButton rbSeparatedChartThree;

  @NonNull
  public final PrSansW400RadioButton rbSeparatedChartTwo;

  @NonNull
  public final RadioGroup rgSeparatedChartCount;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Parameters are in alphabetical field order. The subclass must pass its views in that same
   * order, because four share the PrSansW400RadioButton type, so a swap would compile but wire the
   * wrong button.
   */
  protected FragmentSeparatedChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgSeparatedChartPause,
      LinearLayout linearSeparatedChart, PrSansW400RadioButton rbSeparatedChartFour,
      PrSansW400RadioButton rbSeparatedChartOne, PrSansW400RadioButton rbSeparatedChartThree,
      PrSansW400RadioButton rbSeparatedChartTwo, RadioGroup rgSeparatedChartCount,
      NestedScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSeparatedChartPause = imgSeparatedChartPause;
    this.linearSeparatedChart = linearSeparatedChart;
    this.rbSeparatedChartFour = rbSeparatedChartFour;
    this.rbSeparatedChartOne = rbSeparatedChartOne;
    this.rbSeparatedChartThree = rbSeparatedChartThree;
    this.rbSeparatedChartTwo = rbSeparatedChartTwo;
    this.rgSeparatedChartCount = rgSeparatedChartCount;
    this.scroll = scroll;
  }

  public static FragmentSeparatedChartBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Works only on a view inflated from fragment_separated_chart, since the layout id decides which
   * binding ViewDataBinding builds.
   */
  @Deprecated
  public static FragmentSeparatedChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSeparatedChartBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_separated_chart);
  }

  /**
   * Calls the (inflater, component) overload with null, so the view is inflated without a parent
   * and is not attached.
   */
  @NonNull
  public static FragmentSeparatedChartBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSeparatedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSeparatedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSeparatedChartBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_separated_chart, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSeparatedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSeparatedChartBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_separated_chart, root, attachToRoot, component);
  }
}
