/*
 * Gives typed access to fragment_third_ob. Its static factories inflate the layout or wrap an
 * existing root through the data binding runtime, and the runtime-built implementation passes the
 * guideline it found by id to the constructor.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * Binding for the fragment_third_ob layout. It exposes only the guideline.
 */
public abstract class FragmentThirdObBinding extends ViewDataBinding {
  @NonNull
  public final Guideline mainGuideline;

  /**
   * Takes the guideline already found in the tree, and the field keeps it for the binding's whole
   * life.
   */
  protected FragmentThirdObBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline mainGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainGuideline = mainGuideline;
  }

  /**
   * root lends layout parameters and receives the view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentThirdObBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentThirdObBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThirdObBinding>inflateInternal(inflater, LayoutIds.fragment_third_ob, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the root.
   */
  @NonNull
  public static FragmentThirdObBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentThirdObBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentThirdObBinding>inflateInternal(inflater, LayoutIds.fragment_third_ob, null, false, component);
  }

  /**
   * Binds an existing fragment_third_ob root rather than inflating a new one.
   */
  public static FragmentThirdObBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Both deprecated forms pass the component through, and the plain overloads supply null.
   */
  @Deprecated
  public static FragmentThirdObBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentThirdObBinding)bind(component, view, LayoutIds.fragment_third_ob);
  }
}
