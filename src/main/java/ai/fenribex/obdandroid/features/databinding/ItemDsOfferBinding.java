/*
 * Holds the child views of one inflated item_ds_offer layout as non-null public fields. The root
 * is a RelativeLayout, and the children are a checkbox, three LinearLayout containers and four
 * text views. Both inflate overloads end in bind, which may also be called on a view inflated
 * elsewhere. bind looks up the eight children in a fixed order and either constructs the holder or
 * throws a NullPointerException naming the first missing id. After construction the instance only
 * hands out these references.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemDsOfferBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; none of the public fields refers to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox itemCheckBox;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearNonTrial;

  @NonNull
  public final LinearLayout linearTrial;

  @NonNull
  public final SFProW400TextView txtDescription;

  @NonNull
  public final SFProW400TextView txtDescriptionTrial;

  @NonNull
  public final SFProW700TextView txtPrice;

  @NonNull
  public final SFProW700TextView txtTitle;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemDsOfferBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox itemCheckBox, @NonNull LinearLayout linearContent,
      @NonNull LinearLayout linearNonTrial, @NonNull LinearLayout linearTrial,
      @NonNull SFProW400TextView txtDescription, @NonNull SFProW400TextView txtDescriptionTrial,
      @NonNull SFProW700TextView txtPrice, @NonNull SFProW700TextView txtTitle) {
    this.rootView = rootView;
    this.itemCheckBox = itemCheckBox;
    this.linearContent = linearContent;
    this.linearNonTrial = linearNonTrial;
    this.linearTrial = linearTrial;
    this.txtDescription = txtDescription;
    this.txtDescriptionTrial = txtDescriptionTrial;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root's XML layout params are not applied, and the caller
    // must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout root rather than parent;
    // parent is used only to produce layout params.
    View root = inflater.inflate(LayoutIds.item_ds_offer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent here; otherwise addView throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsOfferBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent; with both
      // linearTrial and txtPrice missing, the break happens at linearTrial and txtPrice is never
      // searched.
      id = ViewIds.itemCheckBox;
      AppCompatCheckBox itemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBox == null) {
        break missingId;
      }

      id = ViewIds.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = ViewIds.linearNonTrial;
      LinearLayout linearNonTrial = ViewBindings.findChildViewById(rootView, id);
      if (linearNonTrial == null) {
        break missingId;
      }

      id = ViewIds.linearTrial;
      LinearLayout linearTrial = ViewBindings.findChildViewById(rootView, id);
      if (linearTrial == null) {
        break missingId;
      }

      id = ViewIds.txtDescription;
      SFProW400TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = ViewIds.txtDescriptionTrial;
      SFProW400TextView txtDescriptionTrial = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionTrial == null) {
        break missingId;
      }

      id = ViewIds.txtPrice;
      SFProW700TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = ViewIds.txtTitle;
      SFProW700TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type throws
      // ClassCastException here, after all eight lookups have passed.
      return new ItemDsOfferBinding((RelativeLayout) rootView, itemCheckBox, linearContent,
          linearNonTrial, linearTrial, txtDescription, txtDescriptionTrial, txtPrice, txtTitle);
    }
    // Only reachable through a break; id still holds the last value assigned, which is the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
