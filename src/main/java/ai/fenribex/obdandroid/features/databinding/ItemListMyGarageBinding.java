/*
 * Declares the abstract data-binding class for the item_list_my_garage layout: two image views,
 * two text views and the root LinearLayout, all exposed as public fields. The inflate and bind
 * overloads use DataBindingUtil's default component when none is supplied. They pass the
 * item_list_my_garage layout id to ViewDataBinding, which creates the concrete binding that fills
 * these fields.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ItemListMyGarageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCarLogo;

  @NonNull
  public final AppCompatImageView imgCheck;

  /**
   * The layout root itself, taken from slot 0 rather than found by a child id, so it is the same
   * view the binding's root refers to.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SFProW700TextView txtCarName;

  @NonNull
  public final SFProW400TextView txtCarVin;

  /**
   * Subclasses must pass views in exactly this order. imgCarLogo and imgCheck are both
   * AppCompatImageView, so swapping them would still compile and would only show as the wrong
   * image at runtime.
   */
  protected ItemListMyGarageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCarLogo, AppCompatImageView imgCheck, LinearLayout rootView,
      SFProW700TextView txtCarName, SFProW400TextView txtCarVin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCarLogo = imgCarLogo;
    this.imgCheck = imgCheck;
    this.rootView = rootView;
    this.txtCarName = txtCarName;
    this.txtCarVin = txtCarVin;
  }

  @NonNull
  public static ItemListMyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListMyGarageBinding>inflateInternal(inflater, LayoutIds.item_list_my_garage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListMyGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a container.
    return ViewDataBinding.<ItemListMyGarageBinding>inflateInternal(inflater, LayoutIds.item_list_my_garage, null, false, component);
  }

  public static ItemListMyGarageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMyGarageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_my_garage, because that layout id
    // selects the binding class.
    return (ItemListMyGarageBinding)bind(component, view, LayoutIds.item_list_my_garage);
  }
}
