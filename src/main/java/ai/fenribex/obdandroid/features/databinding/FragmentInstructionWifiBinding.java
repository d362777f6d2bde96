/*
 * Gives typed access to the views of the layout LayoutIds.fragment_instruction_wifi: a
 * LinearLayout held as cardView and seven ExpandableLayout fields, step1 to step7. Instances come
 * from the inflate overloads, which inflate that layout, or from bind, which wraps a view already
 * inflated from it. The one-argument and three-argument forms forward to the longer forms with a
 * null component. The concrete subclass FragmentInstructionWifiBindingImpl locates the views and
 * passes them to the protected constructor, which stores them in final fields.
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

public abstract class FragmentInstructionWifiBinding extends ViewDataBinding {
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

  @NonNull
  public final ExpandableLayout step6;

  @NonNull
  public final ExpandableLayout step7;

  /**
   * Arguments are stored in declaration order. Seven of them share the ExpandableLayout type, so a
   * caller that reorders them gets no compile error, only swapped views.
   */
  protected FragmentInstructionWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardView, ExpandableLayout step1, ExpandableLayout step2,
      ExpandableLayout step3, ExpandableLayout step4, ExpandableLayout step5,
      ExpandableLayout step6, ExpandableLayout step7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.step6 = step6;
    this.step7 = step7;
  }

  @NonNull
  public static FragmentInstructionWifiBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the root comes back detached and the inflater ignores its layout
    // parameters.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentInstructionWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, a non-null parent is used only to create the root's layout
    // parameters. When it is true, the root is also added to that parent.
    return ViewDataBinding.<FragmentInstructionWifiBinding>inflateInternal(inflater, LayoutIds.fragment_instruction_wifi, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructionWifiBinding>inflateInternal(inflater, LayoutIds.fragment_instruction_wifi, null, false, component);
  }

  public static FragmentInstructionWifiBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the two-argument bind.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentInstructionWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view came from fragment_instruction_wifi, the layout id that the
    // lookup is keyed on.
    return (FragmentInstructionWifiBinding)bind(component, view, LayoutIds.fragment_instruction_wifi);
  }
}
