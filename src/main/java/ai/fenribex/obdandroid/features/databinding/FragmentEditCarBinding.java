/*
 * Declares the typed view fields of the edit-car screen and the static entry points that create a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_edit_car layout id. Every bind overload ends in ViewDataBinding.bind with the same id.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent() instead. The
 * constructor only stores views it is given; finding them in the inflated tree is left to a
 * subclass.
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

public abstract class FragmentEditCarBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor. A binding therefore keeps the views
   * of the tree it was built from, and a rebind never swaps them.
   */
  @NonNull
  public final Group groupCarModel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgEditCarClose;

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
  public final SFProW700TextView txtEditCarSave;

  @NonNull
  public final SFProW400TextView txtNewCarWhyRegister;

  /**
   * Views arrive already found and cast, in alphabetical order of field name, so a subclass must
   * put its found views into this order rather than layout order. _localFieldCount tells the
   * parent how many observable fields the binding tracks.
   */
  protected FragmentEditCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupCarModel, Guideline guideline, AppCompatImageView imgEditCarClose,
      SFProW700TextView txtCarBrandFuelType, SFProW700TextView txtCarBrandModel,
      SFProW700TextView txtCarBrandModelAsterisk, SFProW700TextView txtCarBrandTitle,
      SFProW700TextView txtCarBrandYear, SFProW400TextInputEditView txtChooseCarBrand,
      SFProW400TextInputEditView txtChooseCarFuelType, SFProW400TextInputEditView txtChooseCarModel,
      SFProW400TextInputEditView txtChooseCarYear, SFProW700TextView txtEditCarSave,
      SFProW400TextView txtNewCarWhyRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCarModel = groupCarModel;
    this.guideline = guideline;
    this.imgEditCarClose = imgEditCarClose;
    this.txtCarBrandFuelType = txtCarBrandFuelType;
    this.txtCarBrandModel = txtCarBrandModel;
    this.txtCarBrandModelAsterisk = txtCarBrandModelAsterisk;
    this.txtCarBrandTitle = txtCarBrandTitle;
    this.txtCarBrandYear = txtCarBrandYear;
    this.txtChooseCarBrand = txtChooseCarBrand;
    this.txtChooseCarFuelType = txtChooseCarFuelType;
    this.txtChooseCarModel = txtChooseCarModel;
    this.txtChooseCarYear = txtChooseCarYear;
    this.txtEditCarSave = txtEditCarSave;
    this.txtNewCarWhyRegister = txtNewCarWhyRegister;
  }

  @NonNull
  public static FragmentEditCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attach false means the root's layout_ attributes are not resolved against
    // any container. The caller has to attach the returned root itself.
    return (FragmentEditCarBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_edit_car, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the future container here with attachToRoot false to get correct LayoutParams while
    // leaving the attach step, such as a fragment's, to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentEditCarBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_edit_car, root, attachToRoot, _bindingComponent);
  }

  public static FragmentEditCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditCarBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view is the root of a tree inflated from fragment_edit_car.
    return (FragmentEditCarBinding)ViewDataBinding.bind(_bindingComponent, view, LayoutIds.fragment_edit_car);
  }
}
