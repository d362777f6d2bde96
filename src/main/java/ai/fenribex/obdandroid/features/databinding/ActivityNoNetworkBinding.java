/*
 * Gives data binding access to the activity_no_network layout. Its static factories either inflate
 * the layout or bind a root that is already inflated. The runtime creates the implementation
 * class, and callers work with getRoot because there are no view fields.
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

/**
 * Binding for the activity_no_network layout. No view has an id and no variable is declared, so
 * it exposes only the root.
 */
public abstract class ActivityNoNetworkBinding extends ViewDataBinding {
  /**
   * The constructor takes no views, so the implementation uses the runtime's mapped array only for
   * the root.
   */
  protected ActivityNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Both deprecated overloads hand the layout id to inflateInternal, and the plain ones reach them
   * with a null component.
   */
  @NonNull
  @Deprecated
  public static ActivityNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoNetworkBinding>inflateInternal(inflater, LayoutIds.activity_no_network, root, attachToRoot, component);
  }

  /**
   * The new tree has no parent, so its root's layout parameters take effect only once it is added
   * somewhere.
   */
  @NonNull
  public static ActivityNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoNetworkBinding>inflateInternal(inflater, LayoutIds.activity_no_network, null, false, component);
  }

  /**
   * Returns the binding for a root already inflated from activity_no_network.
   */
  public static ActivityNoNetworkBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityNoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoNetworkBinding)bind(component, view, LayoutIds.activity_no_network);
  }
}
