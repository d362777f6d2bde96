/*
 * Abstract data-binding base for the car list item, holding its logo image, check mark, row
 * LinearLayout and car name text. Static factories either inflate layout item_car or bind an
 * existing view. They do this by handing that layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the result is cast to this type. A subclass fills the four view
 * references once through the protected constructor.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutIds;

public abstract class ItemCarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCarLogo;

  @NonNull
  public final AppCompatImageView imgCheck;

  /**
   * A plain public field separate from ViewDataBinding's getRoot(). The subclass fills it from
   * binding slot 0, the layout's root row.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SFProW700TextView txtCarName;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its per-field
   * observer slots. The subclass passes 0.
   */
  protected ItemCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCarLogo, AppCompatImageView imgCheck, LinearLayout rootView,
      SFProW700TextView txtCarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCarLogo = imgCarLogo;
    this.imgCheck = imgCheck;
    this.rootView = rootView;
    this.txtCarName = txtCarName;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Each non-deprecated entry point calls DataBindingUtil.getDefaultComponent() first, then delegates to the deprecated
    // overload with a null component.
    DataBindingUtil.getDefaultComponent();
    // The two-argument overload inflates with no parent, so the view is unattached and gets no
    // container layout params.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, LayoutIds.item_car, null, false, component);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root supplies layout params for the inflated view. With attachToRoot true, the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to create for
    // it.
    return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, LayoutIds.item_car, root, attachToRoot, component);
  }

  public static ItemCarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The null component flows into ViewDataBinding.bind together with the item_car layout id.
    return bind(view, null);
  }

  @Deprecated
  public static ItemCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the result is cast to this abstract
    // type.
    return (ItemCarBinding)bind(component, view, LayoutIds.item_car);
  }
}
