/*
 * Declares typed references to eight views of one layout: two image views, a CircularProgressBar,
 * a LottieAnimationView and four text views, together with a CommandListViewModel slot. The
 * inflate and bind overloads step down to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * keyed by the dialog_fragment_export layout id. They return the subclass that fills these fields.
 * The view model is read through getChooseSensorViewModel, and storing it is left to the
 * subclass's setChooseSensorViewModel.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.ChakraPetchW700TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.features.livedata.CommandListViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class DialogFragmentExportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgExportDone;

  @NonNull
  public final AppCompatImageView imgSymbol;

  @NonNull
  public final CircularProgressBar progressExport;

  @NonNull
  public final LottieAnimationView progressExportDone;

  @NonNull
  public final SFProW400TextView txtCancel;

  @NonNull
  public final SFProW700TextView txtExportStatus;

  @NonNull
  public final SFProW700TextView txtOK;

  @NonNull
  public final ChakraPetchW700TextView txtProgressCurrent;

  /**
   * Null until set. It is protected so the implementing subclass can assign it.
   */
  protected CommandListViewModel mChooseSensorViewModel;

  /**
   * Views arrive in alphabetical field order. imgExportDone and imgSymbol share a type, as do
   * txtExportStatus and txtOK, so swapping either pair would still type-check and bind the wrong
   * view.
   */
  protected DialogFragmentExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgExportDone, AppCompatImageView imgSymbol,
      CircularProgressBar progressExport, LottieAnimationView progressExportDone,
      SFProW400TextView txtCancel, SFProW700TextView txtExportStatus, SFProW700TextView txtOK,
      ChakraPetchW700TextView txtProgressCurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgExportDone = imgExportDone;
    this.imgSymbol = imgSymbol;
    this.progressExport = progressExport;
    this.progressExportDone = progressExportDone;
    this.txtCancel = txtCancel;
    this.txtExportStatus = txtExportStatus;
    this.txtOK = txtOK;
    this.txtProgressCurrent = txtProgressCurrent;
  }

  @NonNull
  public static DialogFragmentExportBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null component routes to the overload that inflates with no parent and with attachToRoot
    // false.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogFragmentExportBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentExportBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, boolean attachToRoot, @Nullable final Object component) {
    // With attachToRoot true, a non-null root receives the inflated layout as a child. With false,
    // root only lends layout parameters.
    return ViewDataBinding.<DialogFragmentExportBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_export, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentExportBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<DialogFragmentExportBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_export, null, false, component);
  }

  public static DialogFragmentExportBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentExportBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The view is expected to be the root of a dialog_fragment_export hierarchy.
    return (DialogFragmentExportBinding)bind(component, view, LayoutIds.dialog_fragment_export);
  }

  @Nullable
  public CommandListViewModel getChooseSensorViewModel() {
    // Null until setChooseSensorViewModel has stored a value.
    return mChooseSensorViewModel;
  }

  /**
   * Implemented by the subclass, and the getter above returns whatever it stores.
   */
  public abstract void setChooseSensorViewModel(@Nullable CommandListViewModel ChooseSensorViewModel);
}
