/*
 * Declares the abstract data-binding class for the item_freeze_frame_header layout, which exposes
 * no views beyond its root, so the class offers only static factories. Each inflate and bind
 * overload falls back to DataBindingUtil's default component when none is given. It passes the
 * item_freeze_frame_header layout id to ViewDataBinding, which creates the binding.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ItemFreezeFrameHeaderBinding extends ViewDataBinding {

  /**
   * Only the component, the root and the field count reach the base class, because there are no
   * child view fields to store.
   */
  protected ItemFreezeFrameHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFreezeFrameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreezeFrameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreezeFrameHeaderBinding>inflateInternal(inflater, LayoutIds.item_freeze_frame_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreezeFrameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreezeFrameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a container.
    return ViewDataBinding.<ItemFreezeFrameHeaderBinding>inflateInternal(inflater, LayoutIds.item_freeze_frame_header, null, false, component);
  }

  public static ItemFreezeFrameHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreezeFrameHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_freeze_frame_header, because that layout id selects
    // the binding class.
    return (ItemFreezeFrameHeaderBinding)bind(component, view, LayoutIds.item_freeze_frame_header);
  }
}
