/*
 * Holds typed references to an image view and four text views from one layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * short overload funnels into a longer one. The inflate forms end in
 * ViewDataBinding.inflateInternal and the bind forms end in ViewDataBinding.bind, both keyed by
 * the dialog_fragment_confirm_switch_demo_car layout id. Subclasses supply the already-found views
 * through the protected constructor.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class DialogFragmentConfirmSwitchDemoCarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSymbol;

  @NonNull
  public final SFProW400TextView txtContent;

  @NonNull
  public final SFProW700TextView txtNo;

  @NonNull
  public final SFProW700TextView txtTitle;

  @NonNull
  public final SFProW700TextView txtYes;

  /**
   * The fields are final, so they point at the same views for this binding's whole lifetime.
   */
  protected DialogFragmentConfirmSwitchDemoCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgSymbol, SFProW400TextView txtContent,
      SFProW700TextView txtNo, SFProW700TextView txtTitle, SFProW700TextView txtYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSymbol = imgSymbol;
    this.txtContent = txtContent;
    this.txtNo = txtNo;
    this.txtTitle = txtTitle;
    this.txtYes = txtYes;
  }

  @NonNull
  public static DialogFragmentConfirmSwitchDemoCarBinding inflate(
      @NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passing a null component selects the overload that inflates with no parent and with
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogFragmentConfirmSwitchDemoCarBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentConfirmSwitchDemoCarBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot,
      @Nullable final Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With
    // false, root only supplies layout parameters.
    return ViewDataBinding.<DialogFragmentConfirmSwitchDemoCarBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_confirm_switch_demo_car, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentConfirmSwitchDemoCarBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    return ViewDataBinding.<DialogFragmentConfirmSwitchDemoCarBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_confirm_switch_demo_car, null, false, component);
  }

  public static DialogFragmentConfirmSwitchDemoCarBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentConfirmSwitchDemoCarBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The view is expected to be the root of a hierarchy inflated from this layout id.
    return (DialogFragmentConfirmSwitchDemoCarBinding)bind(component, view, LayoutIds.dialog_fragment_confirm_switch_demo_car);
  }
}
