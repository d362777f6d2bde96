/*
 * Declares the view handles and two variables, a fault count and a DiagnosticsViewModel, for the
 * read screen built from LayoutIds.fragment_read, plus factories that inflate or bind it. The
 * concrete subclass turns the fault count into the warning row's visibility and text. Unlike the
 * protocol binding's factories, the ones here without a component argument pass null as the
 * component.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.features.diagnostics.DiagnosticsViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentReadBinding extends ViewDataBinding {
  @NonNull
  public final SFProW400TextView contentWarning;

  /**
   * headerVideo is a PlayerView from ExoPlayer; this class only exposes it, and any player must be
   * attached by the caller.
   */
  @NonNull
  public final PlayerView headerVideo;

  @NonNull
  public final LinearLayoutCompat layoutWarning;

  @NonNull
  public final SFProW700TextView numberWarning;

  @NonNull
  public final SFProW400TextView title;

  /**
   * Boxed so it can be null before a caller sets it; the subclass reads null as zero faults.
   */
  protected Integer mNumOfFault;

  protected DiagnosticsViewModel mViewModel;

  protected FragmentReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SFProW400TextView contentWarning, PlayerView headerVideo, LinearLayoutCompat layoutWarning,
      SFProW700TextView numberWarning, SFProW400TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWarning = contentWarning;
    this.headerVideo = headerVideo;
    this.layoutWarning = layoutWarning;
    this.numberWarning = numberWarning;
    this.title = title;
  }

  /**
   * Abstract so the subclass can record the change and request a rebind.
   */
  public abstract void setNumOfFault(@Nullable Integer numOfFault);

  @Nullable
  public Integer getNumOfFault() {
    return mNumOfFault;
  }

  public abstract void setViewModel(@Nullable DiagnosticsViewModel viewModel);

  @Nullable
  public DiagnosticsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<FragmentReadBinding>inflateInternal(inflater, LayoutIds.fragment_read, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadBinding>inflateInternal(inflater, LayoutIds.fragment_read, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view hierarchy instead of inflating a new one.
   */
  public static FragmentReadBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_read, the layout id passed here.
    return (FragmentReadBinding)bind(component, view, LayoutIds.fragment_read);
  }
}
