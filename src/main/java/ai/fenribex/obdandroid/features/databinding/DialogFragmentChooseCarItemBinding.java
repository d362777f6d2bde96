/*
 * Declares the views of dialog_fragment_choose_car_item reachable by field (a back icon, a clear
 * icon, a search row and a RecyclerView) plus a VehicleFilterViewModel slot. The static inflate
 * and bind methods pass this layout id to the data binding library's inflateInternal or bind. The
 * library returns the concrete subclass, which implements the abstract setter. View fields are
 * fixed at construction; only the model can change afterwards.
 */
package ai.fenribex.obdandroid.features.databinding;

import app.garage.VehicleFilterViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public abstract class DialogFragmentChooseCarItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RecyclerView rvCarItems;

  /**
   * Holds whatever the subclass setter last stored. It is null before any model is set, and the
   * getter returns it as is.
   */
  @Nullable
  protected VehicleFilterViewModel mChooseCarItemViewModel;

  protected DialogFragmentChooseCarItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBack, AppCompatImageView imgClear,
      LinearLayout linearSearch, RecyclerView rvCarItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.linearSearch = linearSearch;
    this.rvCarItems = rvCarItems;
  }

  @Nullable
  public VehicleFilterViewModel getChooseCarItemViewModel() {
    return mChooseCarItemViewModel;
  }

  /**
   * Implemented by the concrete subclass the library creates. getChooseCarItemViewModel reads only
   * mChooseCarItemViewModel, so that field is what the getter reports.
   */
  public abstract void setChooseCarItemViewModel(
      @Nullable VehicleFilterViewModel chooseCarItemViewModel);

  @NonNull
  public static DialogFragmentChooseCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A bare null second argument selects inflate(LayoutInflater, Object), producing an unattached
    // view with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogFragmentChooseCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChooseCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentChooseCarItemBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_choose_car_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChooseCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentChooseCarItemBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_choose_car_item, null, false, component);
  }

  public static DialogFragmentChooseCarItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the overload that passes this layout id to the library.
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentChooseCarItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library maps dialog_fragment_choose_car_item to a subclass of
    // this type.
    return (DialogFragmentChooseCarItemBinding)bind(component, view, LayoutIds.dialog_fragment_choose_car_item);
  }
}
