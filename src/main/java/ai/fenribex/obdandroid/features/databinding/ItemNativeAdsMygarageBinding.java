/*
 * Abstract holder for the item_native_ads_mygarage layout, exposing one FrameLayout,
 * nativeAdsContainer. Each static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with this layout's id and casts the result to this type. The overloads without a
 * component argument pass null for the binding component. ItemNativeAdsMygarageBindingImpl
 * supplies the view mapping and the dirty-flag handling.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * The base class from layout item_native_ads_mygarage
 */
public abstract class ItemNativeAdsMygarageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeAdsContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemNativeAdsMygarageBindingImpl passes 0.
   */
  protected ItemNativeAdsMygarageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeAdsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once and final, so the container reference cannot change for the life of the
    // binding.
    this.nativeAdsContainer = nativeAdsContainer;
  }

  public static ItemNativeAdsMygarageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ItemNativeAdsMygarageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemNativeAdsMygarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemNativeAdsMygarageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only if the library returns this type for the item_native_ads_mygarage id.
    return (ItemNativeAdsMygarageBinding)bind(bindingComponent, view, LayoutIds.item_native_ads_mygarage);
  }

  @Deprecated
  @NonNull
  public static ItemNativeAdsMygarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes root and attachToRoot through to inflateInternal unchanged, so attaching happens
    // inside the inflate call.
    return (ItemNativeAdsMygarageBinding)inflateInternal(inflater, LayoutIds.item_native_ads_mygarage, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemNativeAdsMygarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and false, matching the single-argument inflate above.
    return (ItemNativeAdsMygarageBinding)inflateInternal(inflater, LayoutIds.item_native_ads_mygarage, null, false, bindingComponent);
  }
}
