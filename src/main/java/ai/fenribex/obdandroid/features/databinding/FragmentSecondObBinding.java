/*
 * Exposes the single guideline of the fragment_second_ob layout as a non-null field. Static bind
 * and inflate entry points pass the layout id to ViewDataBinding and cast the result back to this
 * type. The overloads without a component look up the default component, ignore the result and
 * forward null to the deprecated overloads that do the work.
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

public abstract class FragmentSecondObBinding extends ViewDataBinding {
  @NonNull
  public final Guideline mainGuideline;

  /**
   * mainGuideline is assigned once, and the local field count goes straight to ViewDataBinding.
   */
  protected FragmentSecondObBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline mainGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainGuideline = mainGuideline;
  }

  public static FragmentSecondObBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSecondObBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSecondObBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_second_ob);
  }

  @NonNull
  public static FragmentSecondObBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload, which inflates with no parent and does not
    // attach.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters; with true, the
   * inflated view is added to it.
   */
  @NonNull
  public static FragmentSecondObBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSecondObBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSecondObBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_second_ob, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSecondObBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSecondObBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_second_ob, root, attachToRoot, component);
  }
}
