/*
 * Abstract data-binding base for the activity_direct_store_discount layout, exposing fourteen
 * public view fields. ActivityDirectStoreDiscountBindingImpl subclasses it and fills those fields.
 * Creation goes through the static factories. The non-deprecated overloads call
 * DataBindingUtil.getDefaultComponent and then delegate, with a null component, to deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding's inflateInternal or bind. Here
 * layoutTermPolicy is a plain ConstraintLayout field, not a nested binding.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;

import app.resources.LayoutIds;

public abstract class ActivityDirectStoreDiscountBinding extends ViewDataBinding {
  @NonNull
  public final RippleView closeButton;

  @NonNull
  public final SFProW700TextView getRewardButton;

  @NonNull
  public final AppCompatImageView imgOffer;

  @NonNull
  public final ConstraintLayout layoutTermPolicy;

  @NonNull
  public final RippleView privacyPolicyTextView;

  @NonNull
  public final SFProW700TextView privacyPolicyView;

  @NonNull
  public final RecyclerView rvDirectStore;

  @NonNull
  public final RecyclerView rvDirectStoreBenefit;

  @NonNull
  public final SFProW700TextView subscriptionTermsView;

  @NonNull
  public final RippleView termAndConditionsTextView;

  @NonNull
  public final SFProW700TextView termAndConditionsView;

  @NonNull
  public final SFProW400TextView termTextView;

  @NonNull
  public final SFProW700TextView txtOffer;

  @NonNull
  public final View viewCenter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the shown
   * subclass passes 0. The view arguments must arrive in exactly this parameter order, because
   * each one is stored in the matching field.
   */
  protected ActivityDirectStoreDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RippleView closeButton, SFProW700TextView getRewardButton,
      AppCompatImageView imgOffer, ConstraintLayout layoutTermPolicy,
      RippleView privacyPolicyTextView, SFProW700TextView privacyPolicyView,
      RecyclerView rvDirectStore, RecyclerView rvDirectStoreBenefit,
      SFProW700TextView subscriptionTermsView, RippleView termAndConditionsTextView,
      SFProW700TextView termAndConditionsView, SFProW400TextView termTextView,
      SFProW700TextView txtOffer, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.getRewardButton = getRewardButton;
    this.imgOffer = imgOffer;
    this.layoutTermPolicy = layoutTermPolicy;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.privacyPolicyView = privacyPolicyView;
    this.rvDirectStore = rvDirectStore;
    this.rvDirectStoreBenefit = rvDirectStoreBenefit;
    this.subscriptionTermsView = subscriptionTermsView;
    this.termAndConditionsTextView = termAndConditionsTextView;
    this.termAndConditionsView = termAndConditionsView;
    this.termTextView = termTextView;
    this.txtOffer = txtOffer;
    this.viewCenter = viewCenter;
  }

  @NonNull
  public static ActivityDirectStoreDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the data-binding library falls back to its default
    // component handling.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityDirectStoreDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true the inflated view is added to root,
    // and a non-null root is needed for that.
    return ViewDataBinding.<ActivityDirectStoreDiscountBinding>inflateInternal(inflater, LayoutIds.activity_direct_store_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDirectStoreDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityDirectStoreDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectStoreDiscountBinding>inflateInternal(inflater, LayoutIds.activity_direct_store_discount, null, false, component);
  }

  public static ActivityDirectStoreDiscountBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDirectStoreDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id, so the view must be the root of an inflated
    // activity_direct_store_discount tree. The general result is cast to this type.
    return (ActivityDirectStoreDiscountBinding)bind(component, view, LayoutIds.activity_direct_store_discount);
  }
}
