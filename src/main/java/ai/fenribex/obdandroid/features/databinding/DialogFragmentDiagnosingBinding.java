/*
 * Declares typed references to ten views of one layout: two image views, a CircularProgressBar, a
 * LottieAnimationView and several text views, plus a CommandListViewModel slot. The static inflate
 * and bind overloads reduce step by step to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the dialog_fragment_diagnosing layout id. They return the concrete
 * subclass that fills the fields. The view model is read through getChooseSensorViewModel, and the
 * subclass implements the setter that stores it.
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

public abstract class DialogFragmentDiagnosingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgExportDone;

  @NonNull
  public final AppCompatImageView imgSymbol;

  @NonNull
  public final CircularProgressBar progressExport;

  @NonNull
  public final LottieAnimationView progressExportDone;

  @NonNull
  public final SFProW400TextView tvDoneDesc;

  @NonNull
  public final SFProW400TextView txtCancel;

  @NonNull
  public final SFProW400TextView txtCancelClear;

  @NonNull
  public final SFProW700TextView txtExportStatus;

  @NonNull
  public final SFProW700TextView txtOK;

  @NonNull
  public final ChakraPetchW700TextView txtProgressCurrent;

  /**
   * Null until a view model is set. It is protected so the implementing subclass can assign it
   * directly.
   */
  protected CommandListViewModel mChooseSensorViewModel;

  /**
   * The views after _localFieldCount are taken sorted by field name, and the subclass must pass
   * them in that order. Several share a type, so a swap such as txtCancel with txtCancelClear
   * would still type-check and quietly bind the wrong view.
   */
  protected DialogFragmentDiagnosingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgExportDone, AppCompatImageView imgSymbol,
      CircularProgressBar progressExport, LottieAnimationView progressExportDone,
      SFProW400TextView tvDoneDesc, SFProW400TextView txtCancel, SFProW400TextView txtCancelClear,
      SFProW700TextView txtExportStatus, SFProW700TextView txtOK,
      ChakraPetchW700TextView txtProgressCurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgExportDone = imgExportDone;
    this.imgSymbol = imgSymbol;
    this.progressExport = progressExport;
    this.progressExportDone = progressExportDone;
    this.tvDoneDesc = tvDoneDesc;
    this.txtCancel = txtCancel;
    this.txtCancelClear = txtCancelClear;
    this.txtExportStatus = txtExportStatus;
    this.txtOK = txtOK;
    this.txtProgressCurrent = txtProgressCurrent;
  }

  @NonNull
  public static DialogFragmentDiagnosingBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, which inflates without a parent and leaves attachToRoot
    // false.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogFragmentDiagnosingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDiagnosingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, boolean attachToRoot, @Nullable final Object component) {
    // When attachToRoot is true and root is non-null, the layout is added to root. Otherwise root
    // only lends layout parameters.
    return ViewDataBinding.<DialogFragmentDiagnosingBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_diagnosing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDiagnosingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<DialogFragmentDiagnosingBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_diagnosing, null, false, component);
  }

  public static DialogFragmentDiagnosingBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    // The view is expected to be the root of an inflated dialog_fragment_diagnosing hierarchy.
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentDiagnosingBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (DialogFragmentDiagnosingBinding)bind(component, view, LayoutIds.dialog_fragment_diagnosing);
  }

  @Nullable
  public CommandListViewModel getChooseSensorViewModel() {
    // Returns whatever was last stored, or null if setChooseSensorViewModel was never called.
    return mChooseSensorViewModel;
  }

  public abstract void setChooseSensorViewModel(@Nullable CommandListViewModel ChooseSensorViewModel);
}
