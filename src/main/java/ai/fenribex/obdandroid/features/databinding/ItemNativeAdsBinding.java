/*
 * Holds typed references to four child views of the item_native_ads layout and to its NativeAdView
 * root. inflate builds the layout without attaching it, optionally adds it to the parent by hand,
 * and then hands it to bind. bind looks up each child by id in a fixed order and builds the holder
 * only when all four are found; otherwise it throws and names the first id that was not found.
 * Every field is final and is set once in the private constructor, so a holder never points at a
 * partial view set.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The class from layout item_native_ads
 */
public final class ItemNativeAdsBinding implements ViewBinding {
  /**
   * Kept private and typed as NativeAdView, and exposed only through getRoot.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ShapeableImageView nativeAdsIcon;

  @NonNull
  public final MediaView nativeAdsImg;

  @NonNull
  public final SFProW400TextView subTitle;

  @NonNull
  public final SFProW700TextView title;

  private ItemNativeAdsBinding(@NonNull NativeAdView rootView,
      @NonNull ShapeableImageView nativeAdsIcon, @NonNull MediaView nativeAdsImg,
      @NonNull SFProW400TextView subTitle, @NonNull SFProW700TextView title) {
    this.rootView = rootView;
    this.nativeAdsIcon = nativeAdsIcon;
    this.nativeAdsImg = nativeAdsImg;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdsBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so it names the missing one on failure
    int id;
    // Any failed lookup leaves this labeled block early. A successful run returns from inside it,
    // so the code after the block runs only when a view is missing.
    missingId: {
      id = ViewIds.nativeAdsIcon;
      ShapeableImageView nativeAdsIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsIcon == null) {
        break missingId;
      }

      id = ViewIds.nativeAdsImg;
      MediaView nativeAdsImg = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsImg == null) {
        break missingId;
      }

      id = ViewIds.subTitle;
      SFProW400TextView subTitle = (SFProW400TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds.title;
      SFProW700TextView title = (SFProW700TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a NativeAdView; any other root throws
      // ClassCastException even when all four children were found.
      return new ItemNativeAdsBinding((NativeAdView) rootView, nativeAdsIcon, nativeAdsImg,
          subTitle, title);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to create LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent.
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.item_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
