/*
 * Holds the five typed views of the fragment_direct_store_half_one layout: two text buttons, two
 * lists and a label. Static inflate and bind methods hand that layout id to ViewDataBinding and
 * cast the result to this type. No binding variables are declared, so a concrete subclass only
 * maps views and passes them to the constructor.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public abstract class FragmentDirectStoreHalfOneBinding extends ViewDataBinding {

  @NonNull
  public final ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView btnWatchAds;

  @NonNull
  public final RecyclerView rvDirectStore;

  @NonNull
  public final RecyclerView rvDirectStoreBenefit;

  @NonNull
  public final ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView tvAccess;

  @NonNull
  public final ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView tvOr;

  protected FragmentDirectStoreHalfOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SFProW700TextView btnWatchAds, RecyclerView rvDirectStore,
      RecyclerView rvDirectStoreBenefit, SFProW700TextView tvAccess, SFProW400TextView tvOr) {
    // The view references are final, so they are set once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWatchAds = btnWatchAds;
    this.rvDirectStore = rvDirectStore;
    this.rvDirectStoreBenefit = rvDirectStoreBenefit;
    this.tvAccess = tvAccess;
    this.tvOr = tvOr;
  }

  @NonNull
  public static FragmentDirectStoreHalfOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload, which forwards it to inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentDirectStoreHalfOneBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null selects the two-argument Object overload, so the layout inflates detached, with no
    // parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDirectStoreHalfOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // inflateInternal gets no parent and false, so the caller must attach the returned root view
    // itself.
    return (FragmentDirectStoreHalfOneBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_direct_store_half_one, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDirectStoreHalfOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentDirectStoreHalfOneBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_direct_store_half_one, root, attachToRoot, _bindingComponent);
  }

  public static FragmentDirectStoreHalfOneBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // null selects the Object overload, binding the view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDirectStoreHalfOneBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of fragment_direct_store_half_one, or the cast fails.
    return (FragmentDirectStoreHalfOneBinding)ViewDataBinding.bind(_bindingComponent, view, LayoutIds.fragment_direct_store_half_one);
  }
}
