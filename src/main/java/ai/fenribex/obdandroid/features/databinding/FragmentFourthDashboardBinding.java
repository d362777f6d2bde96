/*
 * Declares typed handles for the fourth dashboard layout's views, plus static entry points that
 * create them. Callers either inflate the layout with an inflate overload or attach to an already
 * inflated view with bind. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with LayoutIds.fragment_fourth_dashboard, and the result is cast to this
 * type. The fields are final and filled once by the constructor, so a subclass must pass all of
 * them in at construction: eight ThirdOdometerView gauges, one ConstraintLayout Group and eight
 * SFProW700TextView labels.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.odometers.ThirdOdometerView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class FragmentFourthDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ThirdOdometerView ethanolLevel;

  @NonNull
  public final ThirdOdometerView fuelConsume;

  @NonNull
  public final ThirdOdometerView fuelPress;

  @NonNull
  public final ThirdOdometerView fuelRail;

  @NonNull
  public final ThirdOdometerView fuelRailGause;

  @NonNull
  public final ThirdOdometerView fuelType;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on
   * this field can show or hide several views at once.
   */
  @NonNull
  public final Group groupProText;

  @NonNull
  public final ThirdOdometerView trimBank1;

  @NonNull
  public final ThirdOdometerView trimBank2;

  @NonNull
  public final SFProW700TextView txtProEight;

  @NonNull
  public final SFProW700TextView txtProFive;

  @NonNull
  public final SFProW700TextView txtProFour;

  @NonNull
  public final SFProW700TextView txtProOne;

  @NonNull
  public final SFProW700TextView txtProSeven;

  @NonNull
  public final SFProW700TextView txtProSix;

  @NonNull
  public final SFProW700TextView txtProThree;

  @NonNull
  public final SFProW700TextView txtProTwo;

  /**
   * Hands the component, root and count of observed local fields to ViewDataBinding, then stores
   * each view in its field. The view parameters follow alphabetical field order, and a subclass
   * must cast its mapped views into exactly this order.
   */
  protected FragmentFourthDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThirdOdometerView ethanolLevel, ThirdOdometerView fuelConsume, ThirdOdometerView fuelPress,
      ThirdOdometerView fuelRail, ThirdOdometerView fuelRailGause, ThirdOdometerView fuelType,
      Group groupProText, ThirdOdometerView trimBank1, ThirdOdometerView trimBank2,
      SFProW700TextView txtProEight, SFProW700TextView txtProFive, SFProW700TextView txtProFour,
      SFProW700TextView txtProOne, SFProW700TextView txtProSeven, SFProW700TextView txtProSix,
      SFProW700TextView txtProThree, SFProW700TextView txtProTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ethanolLevel = ethanolLevel;
    this.fuelConsume = fuelConsume;
    this.fuelPress = fuelPress;
    this.fuelRail = fuelRail;
    this.fuelRailGause = fuelRailGause;
    this.fuelType = fuelType;
    this.groupProText = groupProText;
    this.trimBank1 = trimBank1;
    this.trimBank2 = trimBank2;
    this.txtProEight = txtProEight;
    this.txtProFive = txtProFive;
    this.txtProFour = txtProFour;
    this.txtProOne = txtProOne;
    this.txtProSeven = txtProSeven;
    this.txtProSix = txtProSix;
    this.txtProThree = txtProThree;
    this.txtProTwo = txtProTwo;
  }

  /**
   * Wraps a view already inflated from this layout by passing a null component to the two-argument
   * overload, which looks the binding up by layout id.
   */
  public static FragmentFourthDashboardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view is not added to
   * it, as with LayoutInflater.
   */
  @NonNull
  public static FragmentFourthDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload with a null
   * component.
   */
  @NonNull
  public static FragmentFourthDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The cast holds only if the view was really inflated from the fourth dashboard layout.
   */
  @Deprecated
  public static FragmentFourthDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFourthDashboardBinding)bind(component, view, LayoutIds.fragment_fourth_dashboard);
  }

  /**
   * Inflates the layout and builds its binding in one step; root and attachToRoot pass through
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentFourthDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFourthDashboardBinding)inflateInternal(inflater, LayoutIds.fragment_fourth_dashboard, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot fixed at false, so the caller gets a detached tree it must add to a
   * parent itself.
   */
  @Deprecated
  @NonNull
  public static FragmentFourthDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFourthDashboardBinding)inflateInternal(inflater, LayoutIds.fragment_fourth_dashboard, null, false, component);
  }
}
