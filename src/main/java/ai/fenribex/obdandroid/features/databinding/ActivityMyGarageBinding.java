/*
 * Gives typed access to an inflated activity_my_garage tree, which has two views with ids: a
 * fragment container and a banner container. The static factories inflate the layout or wrap an
 * existing root through the data binding runtime. The runtime creates the implementation and hands
 * both views to the constructor, and callers then use the final fields.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.resources.LayoutIds;

/**
 * Binding for the activity_my_garage layout: the navigation host of the garage screens and the
 * banner container. It declares no variables.
 */
public abstract class ActivityMyGarageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat adsContainer;

  @NonNull
  public final FragmentContainerView myGarageContainer;

  /**
   * Views arrive in field order with adsContainer first, which is the reverse of their slot
   * numbers in the implementation.
   */
  protected ActivityMyGarageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat adsContainer,
      FragmentContainerView myGarageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.myGarageContainer = myGarageContainer;
  }

  @NonNull
  public static ActivityMyGarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The component argument, null from the non-deprecated overloads, is passed through to the
   * runtime together with the layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityMyGarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGarageBinding>inflateInternal(inflater, LayoutIds.activity_my_garage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ActivityMyGarageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMyGarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGarageBinding>inflateInternal(inflater, LayoutIds.activity_my_garage, null, false, component);
  }

  /**
   * Use this on a view that is already an inflated activity_my_garage root; nothing is inflated
   * here.
   */
  public static ActivityMyGarageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMyGarageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyGarageBinding)bind(component, view, LayoutIds.activity_my_garage);
  }
}
