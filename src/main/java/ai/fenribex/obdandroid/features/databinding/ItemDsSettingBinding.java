/*
 * Binds one inflated item_ds_setting layout, whose root is a RippleView, to non-null fields for an
 * image, a ConstraintLayout container and three text views. The root itself is also exposed as
 * rpItemView. Both inflate overloads end in bind. bind looks up the five real children in order
 * and either builds the holder or throws a NullPointerException naming the first id that is
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.andexert.library.RippleView;

public final class ItemDsSettingBinding implements ViewBinding {
  /**
   * Shared with rpItemView: bind stores the same root object in both fields.
   */
  @NonNull
  private final RippleView rootView;

  @NonNull
  public final AppCompatImageView diamondSettingDS;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final SFProW700TextView priceTextView;

  /**
   * Not a child view: bind assigns the root itself here, so rpItemView and getRoot() are the same
   * object.
   */
  @NonNull
  public final RippleView rpItemView;

  @NonNull
  public final SFProW400TextView skuDesc;

  @NonNull
  public final SFProW700TextView skuTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ItemDsSettingBinding(@NonNull RippleView rootView,
      @NonNull AppCompatImageView diamondSettingDS, @NonNull ConstraintLayout mainContainer,
      @NonNull SFProW700TextView priceTextView, @NonNull RippleView rpItemView,
      @NonNull SFProW400TextView skuDesc, @NonNull SFProW700TextView skuTitle) {
    this.rootView = rootView;
    this.diamondSettingDS = diamondSettingDS;
    this.mainContainer = mainContainer;
    this.priceTextView = priceTextView;
    this.rpItemView = rpItemView;
    this.skuDesc = skuDesc;
    this.skuTitle = skuTitle;
  }

  @Override
  @NonNull
  public RippleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the call returns the RippleView root; parent only supplies its
    // layout params.
    View root = inflater.inflate(LayoutIds.item_ds_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsSettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, the message names that lookup; e.g. a
      // missing priceTextView stops the checks before skuDesc and skuTitle are searched.
      id = ViewIds.diamondSettingDS;
      AppCompatImageView diamondSettingDS = ViewBindings.findChildViewById(rootView, id);
      if (diamondSettingDS == null) {
        break missingId;
      }

      id = ViewIds.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = ViewIds.priceTextView;
      SFProW700TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up, so no id is set for it; a root that is not a
      // RippleView throws ClassCastException here, after the first three lookups succeed.
      RippleView rpItemView = (RippleView) rootView;

      id = ViewIds.skuDesc;
      SFProW400TextView skuDesc = ViewBindings.findChildViewById(rootView, id);
      if (skuDesc == null) {
        break missingId;
      }

      id = ViewIds.skuTitle;
      SFProW700TextView skuTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuTitle == null) {
        break missingId;
      }

      return new ItemDsSettingBinding((RippleView) rootView, diamondSettingDS, mainContainer,
          priceTextView, rpItemView, skuDesc, skuTitle);
    }
    // Only a break reaches this point; getResourceName turns the failed id into its readable
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
