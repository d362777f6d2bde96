/*
 * Abstract data-binding base for the activity_direct_store_one layout. It exposes a video
 * PlayerView, a close button, two RecyclerViews, a text view, and the included term-policy layout
 * as a nested LayoutTermPolicyBinding. ActivityDirectStoreOneBindingImpl supplies the concrete
 * views. The factories follow one pattern: the non-deprecated overloads call
 * DataBindingUtil.getDefaultComponent, then delegate with a null component to deprecated
 * overloads, which pass the layout id to ViewDataBinding.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.google.android.exoplayer2.ui.PlayerView;

import app.resources.LayoutIds;

public abstract class ActivityDirectStoreOneBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView bannerVideo;

  @NonNull
  public final RippleView closeButton;

  @NonNull
  public final LayoutTermPolicyBinding layoutTermPolicy;

  @NonNull
  public final RecyclerView rvDirectStore;

  @NonNull
  public final RecyclerView rvDirectStoreBenefit;

  @NonNull
  public final SFProW700TextView tvAccess;

  /**
   * Each view argument is stored in the field of the same name. The subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected ActivityDirectStoreOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView bannerVideo, RippleView closeButton,
      LayoutTermPolicyBinding layoutTermPolicy, RecyclerView rvDirectStore,
      RecyclerView rvDirectStoreBenefit, SFProW700TextView tvAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerVideo = bannerVideo;
    this.closeButton = closeButton;
    this.layoutTermPolicy = layoutTermPolicy;
    this.rvDirectStore = rvDirectStore;
    this.rvDirectStoreBenefit = rvDirectStoreBenefit;
    this.tvAccess = tvAccess;
  }

  @NonNull
  public static ActivityDirectStoreOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the four-argument overload, which inflates through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityDirectStoreOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null so the inflated view can be added to it.
    return ViewDataBinding.<ActivityDirectStoreOneBinding>inflateInternal(inflater, LayoutIds.activity_direct_store_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDirectStoreOneBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityDirectStoreOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectStoreOneBinding>inflateInternal(inflater, LayoutIds.activity_direct_store_one, null, false, component);
  }

  public static ActivityDirectStoreOneBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binding an existing view goes through the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDirectStoreOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_direct_store_one tree, because
    // ViewDataBinding.bind is given that layout id. The result is cast to this type.
    return (ActivityDirectStoreOneBinding)bind(component, view, LayoutIds.activity_direct_store_one);
  }
}
