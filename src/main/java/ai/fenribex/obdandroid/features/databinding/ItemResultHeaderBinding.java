/*
 * Abstract holder for the item_result_header layout, exposing one SFProW700TextView, resultHeader.
 * The static bind and inflate overloads end in ViewDataBinding's bind or inflateInternal with this
 * layout's id and cast the result to this type. The overloads without a component argument pass
 * null as the binding component. ItemResultHeaderBindingImpl supplies the id-to-slot map and the
 * dirty-flag handling.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * The base class from layout item_result_header
 */
public abstract class ItemResultHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SFProW700TextView resultHeader;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemResultHeaderBindingImpl passes 0.
   */
  protected ItemResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SFProW700TextView resultHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so the header reference stays fixed for the life of the binding.
    this.resultHeader = resultHeader;
  }

  public static ItemResultHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ItemResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemResultHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the library returns this type for the item_result_header id.
    return (ItemResultHeaderBinding)bind(bindingComponent, view, LayoutIds.item_result_header);
  }

  @Deprecated
  @NonNull
  public static ItemResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go to inflateInternal unchanged, so attaching happens inside this
    // call.
    return (ItemResultHeaderBinding)inflateInternal(inflater, LayoutIds.item_result_header, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and false, the same path as the single-argument inflate.
    return (ItemResultHeaderBinding)inflateInternal(inflater, LayoutIds.item_result_header, null, false, bindingComponent);
  }
}
