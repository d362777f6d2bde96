/*
 * Declares the typed binding for the car model chooser layout: the back icon, clear icon, search
 * row and model list, plus the BrandModelViewModel variable whose setter a subclass supplies. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * LayoutIds.dialog_fragment_choose_car_model. The result is cast to this type, so callers can
 * reach the named views and the variable directly.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.garage.BrandModelViewModel;
import app.resources.LayoutIds;

public abstract class DialogFragmentChooseCarModelBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final AppCompatImageView imgClear;
    @NonNull
    public final LinearLayout linearSearch;
    @NonNull
    public final RecyclerView rvCarModel;
    // variables
  @Nullable
  protected BrandModelViewModel mChooseCarModelViewModel;

    /**
     * The views arrive already looked up and cast by the subclass. The local field count tells the
     * base class how many observable fields it must track for this layout.
     */
    protected DialogFragmentChooseCarModelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView imgBack, AppCompatImageView imgClear,
        LinearLayout linearSearch, RecyclerView rvCarModel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgClear = imgClear;
        this.linearSearch = linearSearch;
        this.rvCarModel = rvCarModel;
    }

    /**
     * The subclass in this package stores the value, marks it dirty and requests a rebind. The
     * getter below only returns the stored field and does not trigger binding.
     */
    public abstract void setChooseCarModelViewModel(@Nullable BrandModelViewModel ChooseCarModelViewModel);

  @Nullable
  public BrandModelViewModel getChooseCarModelViewModel() {
    return mChooseCarModelViewModel;
  }

  @NonNull
  public static DialogFragmentChooseCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The returned default component is discarded; the four-argument overload is then called with
    // a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentChooseCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<DialogFragmentChooseCarModelBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_choose_car_model, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentChooseCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentChooseCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view, so no container supplies layout parameters for the new root.
    return ViewDataBinding.<DialogFragmentChooseCarModelBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_choose_car_model, null, false, component);
  }

  public static DialogFragmentChooseCarModelBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentChooseCarModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this same layout.
    return (DialogFragmentChooseCarModelBinding)bind(component, view, LayoutIds.dialog_fragment_choose_car_model);
  }
}
