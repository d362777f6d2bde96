/*
 * Holds typed references to four child views of the item_native_ads_search layout, including the
 * action text nativeAdsAction, and to its NativeAdView root. inflate builds the layout without
 * attaching it, adds it to the parent only on request, and then calls bind. bind checks each child
 * by id in a fixed order and returns a holder only when all four exist; otherwise it throws and
 * names the first id that was not found. The fields are final and are set once in the private
 * constructor.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The class from layout item_native_ads_search
 */
public final class ItemNativeAdsSearchBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which returns it as a NativeAdView.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final SFProW700TextView nativeAdsAction;

  @NonNull
  public final ShapeableImageView nativeAdsIcon;

  @NonNull
  public final SFProW400TextView subTitle;

  @NonNull
  public final SFProW700TextView title;

  private ItemNativeAdsSearchBinding(@NonNull NativeAdView rootView,
      @NonNull SFProW700TextView nativeAdsAction, @NonNull ShapeableImageView nativeAdsIcon,
      @NonNull SFProW400TextView subTitle, @NonNull SFProW700TextView title) {
    this.rootView = rootView;
    this.nativeAdsAction = nativeAdsAction;
    this.nativeAdsIcon = nativeAdsIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdsSearchBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so it names the missing one on failure
    int id;
    // A missing view breaks out of this labeled block. A complete set returns from inside it, so
    // code after the block only reports failures.
    missingId: {
      // nativeAdsAction is checked first, so a layout missing both it and title reports
      // nativeAdsAction.
      id = ViewIds.nativeAdsAction;
      SFProW700TextView nativeAdsAction = (SFProW700TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsAction == null) {
        break missingId;
      }

      id = ViewIds.nativeAdsIcon;
      ShapeableImageView nativeAdsIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsIcon == null) {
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

      // The cast requires rootView itself to be a NativeAdView; any other view type throws
      // ClassCastException here.
      return new ItemNativeAdsSearchBinding((NativeAdView) rootView, nativeAdsAction, nativeAdsIcon,
          subTitle, title);
    }
    // Turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNativeAdsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent to create LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(LayoutIds.item_native_ads_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
