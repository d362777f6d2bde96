/*
 * Gives typed access to the views of the layout LayoutIds.fragment_list_my_garage: three
 * AppCompatImageView fields, a LinearLayoutCompat, a LottieAnimationView, a RecyclerView and an
 * SFProW700TextView. Callers create an instance by inflating that layout through one of the
 * inflate overloads, or by wrapping an already inflated view through bind. The overloads without a
 * component pass null to the longer forms, which call ViewDataBinding.inflateInternal or bind with
 * the fixed layout id. The concrete subclass FragmentListMyGarageBindingImpl supplies the views to
 * the protected constructor, and they are stored in final fields that are never reassigned.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentListMyGarageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgListMyGarageInfo;

  @NonNull
  public final AppCompatImageView imgListMyGaragePremium;

  @NonNull
  public final AppCompatImageView imgMyGarageBack;

  @NonNull
  public final LinearLayoutCompat lnRegister;

  @NonNull
  public final LottieAnimationView lottieArrow;

  @NonNull
  public final RecyclerView rvListMyGarage;

  @NonNull
  public final SFProW700TextView txtAddNewCar;

  /**
   * Parameters follow field declaration order, not the order the views appear in the layout. The
   * three image views share a type, so mixing up their positions would compile but cross the
   * fields.
   */
  protected FragmentListMyGarageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgListMyGarageInfo,
      AppCompatImageView imgListMyGaragePremium, AppCompatImageView imgMyGarageBack,
      LinearLayoutCompat lnRegister, LottieAnimationView lottieArrow, RecyclerView rvListMyGarage,
      SFProW700TextView txtAddNewCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgListMyGarageInfo = imgListMyGarageInfo;
    this.imgListMyGaragePremium = imgListMyGaragePremium;
    this.imgMyGarageBack = imgMyGarageBack;
    this.lnRegister = lnRegister;
    this.lottieArrow = lottieArrow;
    this.rvListMyGarage = rvListMyGarage;
    this.txtAddNewCar = txtAddNewCar;
  }

  @NonNull
  public static FragmentListMyGarageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is supplied, so the root is returned unattached, and the inflater ignores its
    // layout parameters.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentListMyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component. Whether the root joins parent depends only on
    // attachToParent.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentListMyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // shapes the root's layout parameters.
    return ViewDataBinding.<FragmentListMyGarageBinding>inflateInternal(inflater, LayoutIds.fragment_list_my_garage, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentListMyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListMyGarageBinding>inflateInternal(inflater, LayoutIds.fragment_list_my_garage, null, false, component);
  }

  public static FragmentListMyGarageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the two-argument bind.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentListMyGarageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_list_my_garage, the layout id this
    // lookup uses.
    return (FragmentListMyGarageBinding)bind(component, view, LayoutIds.fragment_list_my_garage);
  }
}
