/*
 * Declares the data-binding type for the automatic-session layout, holding its divider binding and
 * its recommended-text view, and offers inflate and bind entry points. The non-deprecated inflate
 * overloads and bind pass a null component to the deprecated overloads. Those hand the layout id
 * to ViewDataBinding, which builds the binding instance.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class LayoutAutomaticSessionBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBottomSheetDividerBinding divider;

  @NonNull
  public final SFProW700TextView tvRecommended;

  /**
   * Subclasses pass their count of observed fields as _localFieldCount, together with the child
   * views they have already found.
   */
  protected LayoutAutomaticSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomSheetDividerBinding divider, SFProW700TextView tvRecommended) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvRecommended = tvRecommended;
  }

  @NonNull
  public static LayoutAutomaticSessionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutAutomaticSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with no parent and without attaching, whatever the caller
    // intends.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_automatic_session, null, false, component);
  }

  @NonNull
  public static LayoutAutomaticSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutAutomaticSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_automatic_session, root, attachToRoot, component);
  }

  public static LayoutAutomaticSessionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutAutomaticSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a binding for the given view and layout id, and the cast narrows it to
    // this type.
    return (LayoutAutomaticSessionBinding) ViewDataBinding.bind(component, view, LayoutIds.layout_automatic_session);
  }
}
