/*
 * Declares the abstract data-binding class for the item_native_ads_back layout, an ad item that
 * combines a NativeAdView and a MediaView from the Google Mobile Ads library with text, image,
 * rating and container views. It only holds these fourteen views as public fields and offers
 * static factories. Each inflate and bind overload uses DataBindingUtil's default component when
 * none is given. It passes the item_native_ads_back layout id to ViewDataBinding, which creates
 * the concrete binding and supplies the views.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW600TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class ItemNativeAdsBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final SFProW400TextView body;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final SFProW600TextView cta;

  /**
   * A LinearLayout, not a text view, so text cannot be set on it directly; it has to go into a
   * view inside it.
   */
  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * MediaView is the Mobile Ads view that renders an ad's main image or video content.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ConstraintLayout middle;

  /**
   * NativeAdView is the Mobile Ads container for a native ad; the ad object and its asset views
   * are registered on it.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final SFProW600TextView primary;

  /**
   * A plain RatingBar, so any star value must be set by the code that fills in the ad.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView secondary;

  /**
   * The fourteen views arrive by position, and several share a type: three ConstraintLayouts, two
   * LinearLayouts, two SFProW600TextViews and two TextViews. A mismatched order among those still
   * compiles and only shows as wrong views at runtime.
   */
  protected ItemNativeAdsBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adNotificationView, ConstraintLayout background, SFProW400TextView body,
      ConstraintLayout content, SFProW600TextView cta, LinearLayout headline,
      AppCompatImageView icon, MediaView mediaView, ConstraintLayout middle,
      NativeAdView nativeAdView, SFProW600TextView primary, RatingBar ratingBar,
      LinearLayout rowTwo, TextView secondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.content = content;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.mediaView = mediaView;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.rowTwo = rowTwo;
    this.secondary = secondary;
  }

  @NonNull
  public static ItemNativeAdsBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdsBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNativeAdsBackBinding>inflateInternal(inflater, LayoutIds.item_native_ads_back, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeAdsBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdsBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<ItemNativeAdsBackBinding>inflateInternal(inflater, LayoutIds.item_native_ads_back, null, false, component);
  }

  public static ItemNativeAdsBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeAdsBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_native_ads_back, because that layout id
    // selects the binding class.
    return (ItemNativeAdsBackBinding)bind(component, view, LayoutIds.item_native_ads_back);
  }
}
