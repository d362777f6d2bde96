/*
 * Declares the subscription screen binding. It exposes the back image, the title, a content frame,
 * a recycler list, a no-subscription message, two ripple buttons with their text views, and a
 * nested binding for the included terms-and-policy layout. The constructor only stores the views a
 * subclass hands it. The static inflate and bind overloads resolve to the component-taking
 * variants, which pass the subscription layout id to the ViewDataBinding runtime and return the
 * binding it creates.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW500TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW600TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources.LayoutIds;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  /**
   * Each action button is exposed twice: as a RippleView and as a separate styled text view held
   * in the next field.
   */
  @NonNull
  public final RippleView btnCancelSubscription;

  @NonNull
  public final SFProW700TextView btnCancelSubscriptionView;

  @NonNull
  public final RippleView btnHowToCancel;

  @NonNull
  public final SFProW600TextView btnHowToCancelView;

  @NonNull
  public final ShapeableImageView imgBack;

  @NonNull
  public final FrameLayout layoutContentSubscription;

  /**
   * The included terms layout is reached through its own binding, not as a plain view.
   */
  @NonNull
  public final LayoutTermPolicyBinding layoutTermPolicy;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SFProW400TextView txtNoManageSubscription;

  @NonNull
  public final SFProW500TextView txtTitle;

  /**
   * Parameters are ordered alphabetically by field name, not by position in the layout, so a
   * subclass must pass each view in exactly this order.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnCancelSubscription, SFProW700TextView btnCancelSubscriptionView,
      RippleView btnHowToCancel, SFProW600TextView btnHowToCancelView,
      ShapeableImageView imgBack, FrameLayout layoutContentSubscription,
      LayoutTermPolicyBinding layoutTermPolicy, RecyclerView listView,
      SFProW400TextView txtNoManageSubscription, SFProW500TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelSubscription = btnCancelSubscription;
    this.btnCancelSubscriptionView = btnCancelSubscriptionView;
    this.btnHowToCancel = btnHowToCancel;
    this.btnHowToCancelView = btnHowToCancelView;
    this.imgBack = imgBack;
    this.layoutContentSubscription = layoutContentSubscription;
    this.layoutTermPolicy = layoutTermPolicy;
    this.listView = listView;
    this.txtNoManageSubscription = txtNoManageSubscription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the subscription layout and returns the binding for it. With a parent
    // and attachToRoot true, the new tree is added to that parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_subscription, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, LayoutIds.activity_subscription);
  }
}
