/*
 * Abstract data-binding base for the car chooser item, holding its single name text view. Static
 * factories inflate layout item_chooose_car_item or bind an existing view. They forward to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result
 * to this type. The protected constructor sets the one view reference once.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutIds;

public abstract class ItemChoooseCarItemBinding extends ViewDataBinding {
  @NonNull
  public final SFProW400TextView txtCarName;

  /**
   * _localFieldCount sizes ViewDataBinding's observer slots. The subclass passes 0.
   */
  protected ItemChoooseCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SFProW400TextView txtCarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCarName = txtCarName;
  }

  @NonNull
  public static ItemChoooseCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() runs before delegating. The deprecated component overloads do not call it.
    DataBindingUtil.getDefaultComponent();
    // With no parent, the inflated view is unattached and gets no container layout params.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemChoooseCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view on its own.
    return ViewDataBinding.<ItemChoooseCarItemBinding>inflateInternal(inflater, LayoutIds.item_chooose_car_item, null, false, component);
  }

  @NonNull
  public static ItemChoooseCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root supplies layout params. With attachToRoot true, the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemChoooseCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChoooseCarItemBinding>inflateInternal(inflater, LayoutIds.item_chooose_car_item, root, attachToRoot, component);
  }

  public static ItemChoooseCarItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The null component is forwarded to the overload below, together with the
    // item_chooose_car_item layout id.
    return bind(view, null);
  }

  @Deprecated
  public static ItemChoooseCarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding ViewDataBinding creates for this view, and the result is
    // cast to this abstract type.
    return (ItemChoooseCarItemBinding)bind(component, view, LayoutIds.item_chooose_car_item);
  }
}
