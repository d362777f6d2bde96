/*
 * Declares the views of dialog_fragment_choose_car_brand that callers reach by field, plus the
 * BrandSearchViewModel slot that drives the search box. The static inflate and bind methods all
 * end in the library's inflateInternal or bind with this layout id. The library returns the
 * concrete subclass, which implements the setter and the binding logic. The view fields are final
 * and filled once in the constructor; only the view model can change later.
 */
package ai.fenribex.obdandroid.features.databinding;

import app.garage.BrandSearchViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public abstract class DialogFragmentChooseCarBrandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final FrameLayout nativeAdsContainer;

  @NonNull
  public final RecyclerView rvCarBrand;

  /**
   * Written by the subclass setter and read by the getter, and by the subclass when it rebinds or
   * handles clicks and text changes. It stays null until a model is set.
   */
  @Nullable
  protected BrandSearchViewModel mChooseCarBrandViewModel;

  protected DialogFragmentChooseCarBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBack, AppCompatImageView imgClear,
      LinearLayout linearSearch, FrameLayout nativeAdsContainer, RecyclerView rvCarBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.linearSearch = linearSearch;
    this.nativeAdsContainer = nativeAdsContainer;
    this.rvCarBrand = rvCarBrand;
  }

  @Nullable
  public BrandSearchViewModel getChooseCarBrandViewModel() {
    return mChooseCarBrandViewModel;
  }

  /**
   * In the shown subclass, setting a model marks it dirty, notifies property observers and
   * requests a rebind. Passing null empties the text and hides the clear icon on the next rebind.
   */
  public abstract void setChooseCarBrandViewModel(
      @Nullable BrandSearchViewModel chooseCarBrandViewModel);

  @NonNull
  public static DialogFragmentChooseCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to inflate(LayoutInflater, Object), giving a detached view and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogFragmentChooseCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChooseCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentChooseCarBrandBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_choose_car_brand, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChooseCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentChooseCarBrandBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_choose_car_brand, null, false, component);
  }

  public static DialogFragmentChooseCarBrandBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentChooseCarBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type.
    return (DialogFragmentChooseCarBrandBinding)bind(component, view, LayoutIds.dialog_fragment_choose_car_brand);
  }
}
