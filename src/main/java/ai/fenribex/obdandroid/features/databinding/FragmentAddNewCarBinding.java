/*
 * Holds typed references to the fourteen identified views of the fragment_add_new_car layout and
 * provides static factories that create such a holder. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with LayoutIds.fragment_add_new_car. Every bind overload ends in
 * the inherited bind with the same id, so the caller receives a concrete subclass whose
 * constructor fills the final fields. Each field is assigned once, in the constructor, which ties
 * a holder to the one view tree it was built from.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextInputEditView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * Abstract, so instances come only from a subclass that supplies the views already located in an
 * inflated tree; callers use this type.
 */
public abstract class FragmentAddNewCarBinding extends ViewDataBinding {
  @NonNull
  public final Group groupCarModel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgAddNewCarClose;

  @NonNull
  public final SFProW700TextView txtCarBrandFuelType;

  @NonNull
  public final SFProW700TextView txtCarBrandModel;

  @NonNull
  public final SFProW700TextView txtCarBrandModelAsterisk;

  @NonNull
  public final SFProW700TextView txtCarBrandTitle;

  @NonNull
  public final SFProW700TextView txtCarBrandYear;

  @NonNull
  public final SFProW400TextInputEditView txtChooseCarBrand;

  @NonNull
  public final SFProW400TextInputEditView txtChooseCarFuelType;

  @NonNull
  public final SFProW400TextInputEditView txtChooseCarModel;

  @NonNull
  public final SFProW400TextInputEditView txtChooseCarYear;

  @NonNull
  public final SFProW700TextView txtNewCarRegister;

  @NonNull
  public final SFProW400TextView txtNewCarWhyRegister;

  /**
   * Receives each view already cast by the subclass and forwards _localFieldCount unchanged to
   * ViewDataBinding together with the component and root.
   */
  protected FragmentAddNewCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupCarModel, Guideline guideline, AppCompatImageView imgAddNewCarClose,
      SFProW700TextView txtCarBrandFuelType, SFProW700TextView txtCarBrandModel,
      SFProW700TextView txtCarBrandModelAsterisk, SFProW700TextView txtCarBrandTitle,
      SFProW700TextView txtCarBrandYear, SFProW400TextInputEditView txtChooseCarBrand,
      SFProW400TextInputEditView txtChooseCarFuelType, SFProW400TextInputEditView txtChooseCarModel,
      SFProW400TextInputEditView txtChooseCarYear, SFProW700TextView txtNewCarRegister,
      SFProW400TextView txtNewCarWhyRegister) {
    // Java requires the base constructor to run first, so the root and component are registered
    // with ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCarModel = groupCarModel;
    this.guideline = guideline;
    this.imgAddNewCarClose = imgAddNewCarClose;
    this.txtCarBrandFuelType = txtCarBrandFuelType;
    this.txtCarBrandModel = txtCarBrandModel;
    this.txtCarBrandModelAsterisk = txtCarBrandModelAsterisk;
    this.txtCarBrandTitle = txtCarBrandTitle;
    this.txtCarBrandYear = txtCarBrandYear;
    this.txtChooseCarBrand = txtChooseCarBrand;
    this.txtChooseCarFuelType = txtChooseCarFuelType;
    this.txtChooseCarModel = txtChooseCarModel;
    this.txtChooseCarYear = txtChooseCarYear;
    this.txtNewCarRegister = txtNewCarRegister;
    this.txtNewCarWhyRegister = txtNewCarWhyRegister;
  }

  @NonNull
  public static FragmentAddNewCarBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and its result discarded; null is what reaches the
    // deprecated overload.
    DataBindingUtil.getDefaultComponent();
    // A single null argument resolves to the two-parameter overload that takes an Object
    // component, which inflates with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAddNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload; root and attachToRoot pass through
    // unchanged, so with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal, so no cast is needed
    // here, unlike the bind path.
    return ViewDataBinding.<FragmentAddNewCarBinding>inflateInternal(inflater, LayoutIds.fragment_add_new_car, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so no parent takes
    // part in inflation.
    return ViewDataBinding.<FragmentAddNewCarBinding>inflateInternal(inflater, LayoutIds.fragment_add_new_car, null, false, component);
  }

  public static FragmentAddNewCarBinding bind(@NonNull View view) {
    // As in inflate, the default component is fetched and discarded, and null is forwarded as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAddNewCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding looked up by layout id, so the result is cast
    // to this type.
    return (FragmentAddNewCarBinding)bind(component, view, LayoutIds.fragment_add_new_car);
  }
}
