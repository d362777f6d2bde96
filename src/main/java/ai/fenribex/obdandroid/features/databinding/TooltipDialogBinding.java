/*
 * Declares the data-binding type for the tooltip_dialog layout, exposing a stub for the dialog
 * content and bindings for the top and bottom pointer views. The static overloads funnel into the
 * deprecated variants. Those take an explicit binding component and delegate to ViewDataBinding's
 * bind and inflateInternal for the tooltip_dialog layout id. The result is cast to this type, so
 * the call fails with ClassCastException if the binding made for that layout is of another type.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.resources.LayoutIds;

public abstract class TooltipDialogBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy layoutDialogContent;

  @NonNull
  public final TooltipPointerBottomBinding layoutPointerBottom;

  @NonNull
  public final TooltipPointerTopBinding layoutPointerTop;

  protected TooltipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy layoutDialogContent, TooltipPointerBottomBinding layoutPointerBottom,
      TooltipPointerTopBinding layoutPointerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDialogContent = layoutDialogContent;
    this.layoutPointerBottom = layoutPointerBottom;
    this.layoutPointerTop = layoutPointerTop;
  }

  public static TooltipDialogBinding bind(@NonNull View view) {
    // The component returned here is not used; the overload below receives null.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static TooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TooltipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (TooltipDialogBinding)bind(component, view, LayoutIds.tooltip_dialog);
  }

  @Deprecated
  @NonNull
  public static TooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TooltipDialogBinding)inflateInternal(inflater, LayoutIds.tooltip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TooltipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TooltipDialogBinding)inflateInternal(inflater, LayoutIds.tooltip_dialog, null, false, component);
  }
}
