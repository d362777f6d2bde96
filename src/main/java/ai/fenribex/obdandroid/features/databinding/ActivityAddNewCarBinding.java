/*
 * Binds the add-new-car activity layout to typed references for its ad container and its frame
 * container. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding's bind or inflateInternal with
 * the same layout id, so the concrete instance returned is chosen by the data binding library for
 * that id. Both fields are final and set once through the constructor.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ActivityAddNewCarBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat adsContainer;

  @NonNull
  public final FrameLayout container;

  protected ActivityAddNewCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat adsContainer, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.container = container;
  }

  /**
   * Wraps a view already inflated from this layout, delegating to the two-argument overload with a
   * null component.
   */
  public static ActivityAddNewCarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivityAddNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityAddNewCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddNewCarBinding)bind(component, view, LayoutIds.activity_add_new_car);
  }

  @Deprecated
  @NonNull
  public static ActivityAddNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddNewCarBinding)inflateInternal(inflater, LayoutIds.activity_add_new_car, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is detached and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityAddNewCarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityAddNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddNewCarBinding)inflateInternal(inflater, LayoutIds.activity_add_new_car, null, false, component);
  }
}
