/*
 * Gives typed access to the views of the layout LayoutIds.fragment_instruction_ble: a LinearLayout
 * held as cardView and five ExpandableLayout fields, step1 to step5. Callers get an instance from
 * one of the inflate overloads, which inflate that layout, or from bind, which wraps a view
 * already inflated from it. The shorter overloads pass a null component on to the longer ones. The
 * fields are final and set once by the protected constructor, which the subclass
 * FragmentInstructionBleBindingImpl calls after locating the views.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.skydoves.expandablelayout.ExpandableLayout;

public abstract class FragmentInstructionBleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ExpandableLayout step1;

  @NonNull
  public final ExpandableLayout step2;

  @NonNull
  public final ExpandableLayout step3;

  @NonNull
  public final ExpandableLayout step4;

  @NonNull
  public final ExpandableLayout step5;

  /**
   * Each view is stored exactly as passed. The five step arguments share one type, so swapping two
   * of them would still compile but would wire the wrong views.
   */
  protected FragmentInstructionBleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardView, ExpandableLayout step1, ExpandableLayout step2,
      ExpandableLayout step3, ExpandableLayout step4, ExpandableLayout step5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
  }

  @NonNull
  public static FragmentInstructionBleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the returned root is not attached to anything, and the inflater ignores the
    // root's layout parameters.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentInstructionBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the root is added to parent. Otherwise parent, if not null,
    // only supplies the layout parameters for the root.
    return ViewDataBinding.<FragmentInstructionBleBinding>inflateInternal(inflater, LayoutIds.fragment_instruction_ble, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructionBleBinding>inflateInternal(inflater, LayoutIds.fragment_instruction_ble, null, false, component);
  }

  public static FragmentInstructionBleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentInstructionBleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_instruction_ble, which is the
    // layout id passed to the lookup.
    return (FragmentInstructionBleBinding)bind(component, view, LayoutIds.fragment_instruction_ble);
  }
}
