/*
 * Declares the holder for the fragment_clear layout: two final view fields filled by the
 * constructor, two protected slots for a MapObdResponse and a DiagnosticsViewModel, and static
 * inflate and bind factories keyed to LayoutIds.fragment_clear. The setters are abstract, so a
 * subclass decides how a value is stored, while the getters here return whatever is in the
 * protected fields. The overloads without a component fetch the default component, discard it, and
 * pass null on.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.data.model.MapObdResponse;
import ai.fenribex.obdandroid.features.diagnostics.DiagnosticsViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentClearBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setMapObdResponse; null until a value is set.
   */
  protected MapObdResponse mMapObdResponse;

  /**
   * Written by the subclass's setViewModel; null until a value is set.
   */
  protected DiagnosticsViewModel mViewModel;

  @NonNull
  public final PlayerView headerVideo;

  @NonNull
  public final SFProW700TextView title;

  /**
   * headerVideo is an ExoPlayer PlayerView, and the binding only keeps the reference to it.
   */
  protected FragmentClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView headerVideo, SFProW700TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerVideo = headerVideo;
    this.title = title;
  }

  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A single null resolves to the overload taking an Object component, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClearBinding>inflateInternal(inflater, LayoutIds.fragment_clear, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClearBinding>inflateInternal(inflater, LayoutIds.fragment_clear, null, false, component);
  }

  public static FragmentClearBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentClearBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding looked up by LayoutIds.fragment_clear, so the
    // result is cast to this type.
    return (FragmentClearBinding)bind(component, view, LayoutIds.fragment_clear);
  }

  /**
   * Abstract so the subclass's setVariable can route the mapObdResponse id through it.
   */
  public abstract void setMapObdResponse(@Nullable MapObdResponse mapObdResponse);

  @Nullable
  public MapObdResponse getMapObdResponse() {
    // Returns the last value the subclass stored, possibly null.
    return mMapObdResponse;
  }

  public abstract void setViewModel(@Nullable DiagnosticsViewModel viewModel);

  @Nullable
  public DiagnosticsViewModel getViewModel() {
    return mViewModel;
  }
}
