/*
 * Abstract data-binding base for the brand chooser item, holding its logo image and brand name
 * text. Static factories inflate layout item_chooose_brand or bind an existing view. Every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * result is cast to this type. A subclass sets both view references once through the protected
 * constructor.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutIds;

public abstract class ItemChoooseBrandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCarLogo;

  @NonNull
  public final SFProW400TextView txtCarName;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observer slots. The subclass passes
   * 0 because it observes nothing.
   */
  protected ItemChoooseBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCarLogo, SFProW400TextView txtCarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCarLogo = imgCarLogo;
    this.txtCarName = txtCarName;
  }

  @NonNull
  public static ItemChoooseBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() is called before delegating. The deprecated overloads taking a component skip it.
    DataBindingUtil.getDefaultComponent();
    // The component-only overload inflates with no parent, so the view is unattached and has no
    // container layout params.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemChoooseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view on its own.
    return ViewDataBinding.<ItemChoooseBrandBinding>inflateInternal(inflater, LayoutIds.item_chooose_brand, null, false, component);
  }

  @NonNull
  public static ItemChoooseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root supplies layout params. With attachToRoot true, the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemChoooseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChoooseBrandBinding>inflateInternal(inflater, LayoutIds.item_chooose_brand, root, attachToRoot, component);
  }

  public static ItemChoooseBrandBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The null component is passed on with the item_chooose_brand layout id in the overload below.
    return bind(view, null);
  }

  @Deprecated
  public static ItemChoooseBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view, and the result is
    // cast to this abstract type.
    return (ItemChoooseBrandBinding)bind(component, view, LayoutIds.item_chooose_brand);
  }
}
