/*
 * Declares the abstract data-binding class for the item_freeze_frame layout, which exposes its
 * three text views as public fields and provides the static entry points that create a binding.
 * Each inflate and bind overload uses DataBindingUtil's default binding component when the caller
 * gives none. It then hands the item_freeze_frame layout id to ViewDataBinding, which creates the
 * concrete binding and supplies the views.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ItemFreezeFrameBinding extends ViewDataBinding {
  @NonNull
  public final SFProW400TextView txtItemDisplayName;

  @NonNull
  public final SFProW700TextView txtItemPid;

  @NonNull
  public final SFProW700TextView txtItemValue;

  /**
   * Subclasses pass in the views they resolved from the inflated tree. _localFieldCount sizes the
   * base class's tracking of observable fields.
   */
  protected ItemFreezeFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SFProW400TextView txtItemDisplayName, SFProW700TextView txtItemPid,
      SFProW700TextView txtItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtItemDisplayName = txtItemDisplayName;
    this.txtItemPid = txtItemPid;
    this.txtItemValue = txtItemValue;
  }

  @NonNull
  public static ItemFreezeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Used when no component is passed; the default is whatever DataBindingUtil was configured
    // with.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreezeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreezeFrameBinding>inflateInternal(inflater, LayoutIds.item_freeze_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreezeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreezeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemFreezeFrameBinding>inflateInternal(inflater, LayoutIds.item_freeze_frame, null, false, component);
  }

  public static ItemFreezeFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreezeFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_freeze_frame, because ViewDataBinding.bind
    // picks the binding class from the layout id given here.
    return (ItemFreezeFrameBinding)bind(component, view, LayoutIds.item_freeze_frame);
  }
}
