/*
 * Abstract binding for the register-my-car info dialog. It holds four final view references and
 * static factories that pass the dialog_fragment_info_register_my_car layout id to
 * ViewDataBinding, either to inflate a new tree or to bind an existing one. It carries no view
 * model. Each non-deprecated overload passes a null component to a deprecated counterpart, which
 * does the actual inflate or bind.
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

public abstract class DialogFragmentInfoRegisterMyCarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSymbol;

  @NonNull
  public final SFProW400TextView txtContent;

  @NonNull
  public final SFProW700TextView txtOK;

  @NonNull
  public final SFProW700TextView txtTitle;

  /**
   * Assigns the four views once. _localFieldCount is passed straight to the base class, which uses
   * it to size its observable-field tracking.
   */
  protected DialogFragmentInfoRegisterMyCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgSymbol, SFProW400TextView txtContent,
      SFProW700TextView txtOK, SFProW700TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSymbol = imgSymbol;
    this.txtContent = txtContent;
    this.txtOK = txtOK;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogFragmentInfoRegisterMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is not used; the call continues with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogFragmentInfoRegisterMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument overload below, which uses no parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentInfoRegisterMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogFragmentInfoRegisterMyCarBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_info_register_my_car, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentInfoRegisterMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentInfoRegisterMyCarBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_info_register_my_car, null, false, component);
  }

  public static DialogFragmentInfoRegisterMyCarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentInfoRegisterMyCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout's id, and the result is cast, so the view must come from
    // the register-my-car layout.
    return (DialogFragmentInfoRegisterMyCarBinding)bind(component, view, LayoutIds.dialog_fragment_info_register_my_car);
  }
}
