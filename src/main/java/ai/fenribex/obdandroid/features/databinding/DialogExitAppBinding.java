/*
 * Declares the exit dialog's ad container and its two text buttons as final fields, filled once by
 * the constructor from the views the library resolves. Every static inflate and bind method ends
 * in the data binding library's inflateInternal or bind with the dialog_exit_app layout id. The
 * library then constructs the concrete subclass registered for that layout, and the result is cast
 * back to this type.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW600TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class DialogExitAppBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameAds;

  @NonNull
  public final SFProW600TextView txtDialogCancel;

  @NonNull
  public final SFProW600TextView txtDialogExit;

  protected DialogExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameAds, SFProW600TextView txtDialogCancel, SFProW600TextView txtDialogExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameAds = frameAds;
    this.txtDialogCancel = txtDialogCancel;
    this.txtDialogExit = txtDialogExit;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A bare null second argument resolves to the inflate(LayoutInflater, Object) overload. The
    // layout is therefore inflated with no parent, no attachment and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_exit_app and has the library build the binding class
    // registered for that layout id.
    return ViewDataBinding.<DialogExitAppBinding>inflateInternal(inflater, LayoutIds.dialog_exit_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExitAppBinding>inflateInternal(inflater, LayoutIds.dialog_exit_app, null, false, component);
  }

  public static DialogExitAppBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument bind with a null component, which passes this layout id to the
    // library.
    return bind(view, null);
  }

  @Deprecated
  public static DialogExitAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExitAppBinding)bind(component, view, LayoutIds.dialog_exit_app);
  }
}
