/*
 * Declares handles for a layout holding a LinearLayout and six ExpandableLayout steps, with static
 * inflate and bind entry points keyed to LayoutIds.fragment_instruction_bl. Each overload without
 * a component passes null to a deprecated overload, which calls ViewDataBinding.inflateInternal or
 * bind and casts the result to this type. The constructor fills every final field once, so the
 * views stay fixed for the binding's lifetime.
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

import com.skydoves.expandablelayout.ExpandableLayout;

import app.resources.LayoutIds;

public abstract class FragmentInstructionBlBinding extends ViewDataBinding {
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

  /**
   * Parameters come in the order cardView, then step1 through step6, and a subclass must pass its
   * mapped views in exactly that order.
   */
  protected FragmentInstructionBlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardView, ExpandableLayout step1, ExpandableLayout step2,
      ExpandableLayout step3, ExpandableLayout step4, ExpandableLayout step5,
      ExpandableLayout step6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.step6 = step6;
  }

  /**
   * Binds an already inflated view with a null component.
   */
  public static FragmentInstructionBlBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentInstructionBlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static FragmentInstructionBlBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The cast assumes the view was inflated from fragment_instruction_bl.
   */
  @Deprecated
  public static FragmentInstructionBlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstructionBlBinding)bind(component, view, LayoutIds.fragment_instruction_bl);
  }

  /**
   * Root and attachToRoot pass through to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentInstructionBlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInstructionBlBinding)inflateInternal(inflater, LayoutIds.fragment_instruction_bl, root, attachToRoot, component);
  }

  /**
   * Always detached: root is null and attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static FragmentInstructionBlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInstructionBlBinding)inflateInternal(inflater, LayoutIds.fragment_instruction_bl, null, false, component);
  }
}
