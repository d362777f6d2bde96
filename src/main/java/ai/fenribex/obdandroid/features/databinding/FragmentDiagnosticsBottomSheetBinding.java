/*
 * Declares typed view references for the fragment_diagnostics_bottom_sheet layout, including an
 * advanced and an automatic session binding, plus static inflate and bind entry points. Each entry
 * point hands that layout id to ViewDataBinding and casts the result to this type. The constructor
 * fixes the fields once, and a concrete subclass calls it with the views it has mapped. The
 * subclass's setViewModel sets the home view model reference.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class FragmentDiagnosticsBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat advancedButton;

  @NonNull
  public final ai.fenribex.obdandroid.features.databinding.LayoutAdvancedSessionBinding advancedSession;

  @NonNull
  public final ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView automaticButton;

  @NonNull
  public final ai.fenribex.obdandroid.features.databinding.LayoutAutomaticSessionBinding automaticSession;

  @NonNull
  public final ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView btnDoAction;

  @NonNull
  public final ConstraintLayout contentSession;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat tabLayout;

  @NonNull
  public final ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView tvSelectType;

  @NonNull
  public final ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView tvTitle;

  @NonNull
  public final ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView txtAdvanced;

  /**
   * Read by getViewModel; only the subclass's setViewModel assigns it, so it is null until that is
   * called.
   */
  protected HomeViewModel mViewModel;

  protected FragmentDiagnosticsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat advancedButton,
      LayoutAdvancedSessionBinding advancedSession, SFProW700TextView automaticButton,
      LayoutAutomaticSessionBinding automaticSession, SFProW700TextView btnDoAction,
      ConstraintLayout contentSession, LinearLayoutCompat tabLayout,
      SFProW400TextView tvSelectType, SFProW700TextView tvTitle, SFProW700TextView txtAdvanced) {
    // _localFieldCount tells the base class how many observable slots the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedButton = advancedButton;
    this.advancedSession = advancedSession;
    this.automaticButton = automaticButton;
    this.automaticSession = automaticSession;
    this.btnDoAction = btnDoAction;
    this.contentSession = contentSession;
    this.tabLayout = tabLayout;
    this.tvSelectType = tvSelectType;
    this.tvTitle = tvTitle;
    this.txtAdvanced = txtAdvanced;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns whatever was last set, including null.
    return mViewModel;
  }

  @NonNull
  public static FragmentDiagnosticsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiagnosticsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With two arguments, null resolves to the Object overload, so the sheet inflates with no
    // parent, unattached, and with a null binding component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDiagnosticsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with false means the root's layout params are not resolved against any parent,
    // and the caller must add the root view itself.
    return (FragmentDiagnosticsBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_diagnostics_bottom_sheet, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDiagnosticsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The result is cast to this type, so the layout id must yield a subclass of
    // FragmentDiagnosticsBottomSheetBinding.
    return (FragmentDiagnosticsBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_diagnostics_bottom_sheet, root, attachToRoot, _bindingComponent);
  }

  public static FragmentDiagnosticsBottomSheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // null again selects the Object overload, so the view is bound with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDiagnosticsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of a fragment_diagnostics_bottom_sheet layout for the cast to
    // succeed.
    return (FragmentDiagnosticsBottomSheetBinding)ViewDataBinding.bind(_bindingComponent, view, LayoutIds.fragment_diagnostics_bottom_sheet);
  }
}
