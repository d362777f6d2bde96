/*
 * Declares the holder for the fragment_clear_diagnostics_bottom_sheet layout: three final view
 * fields set by the constructor, one protected HomeViewModel slot, and static factories keyed to
 * that layout. The inflate overloads lead to inflateInternal and the bind overloads to the
 * inherited bind. The component-less overloads discard the default component and pass null.
 * setViewModel is abstract so the subclass controls how the value is stored, and getViewModel
 * returns the protected field.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.features.home.HomeViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class FragmentClearDiagnosticsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final SFProW700TextView clearBtn;

  @NonNull
  public final SFProW400TextView tvSelectType;

  @NonNull
  public final SFProW700TextView tvTitle;

  /**
   * Written by the subclass's setViewModel; null until a value is set.
   */
  protected HomeViewModel mViewModel;

  /**
   * Parameter order is clearBtn, tvSelectType, tvTitle, which the subclass fills from slots 3, 2
   * and 1.
   */
  protected FragmentClearDiagnosticsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SFProW700TextView clearBtn, SFProW400TextView tvSelectType,
      SFProW700TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.tvSelectType = tvSelectType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentClearDiagnosticsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A single null resolves to the overload taking an Object component, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentClearDiagnosticsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentClearDiagnosticsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentClearDiagnosticsBottomSheetBinding>inflateInternal(inflater, LayoutIds.fragment_clear_diagnostics_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentClearDiagnosticsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentClearDiagnosticsBottomSheetBinding>inflateInternal(inflater, LayoutIds.fragment_clear_diagnostics_bottom_sheet, null, false, component);
  }

  public static FragmentClearDiagnosticsBottomSheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentClearDiagnosticsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding looked up by this layout's id, so the result is
    // cast.
    return (FragmentClearDiagnosticsBottomSheetBinding)bind(component, view, LayoutIds.fragment_clear_diagnostics_bottom_sheet);
  }

  /**
   * Abstract so the subclass's setVariable can route the viewModel id through it.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns the last HomeViewModel the subclass stored, possibly null.
    return mViewModel;
  }
}
