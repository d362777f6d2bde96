/*
 * Binds one inflated item_ds_option_a layout to non-null public fields. Its RelativeLayout root
 * holds two LinearLayout containers and four text views. This class declares no checkbox or
 * content container, so bind checks exactly six ids. The inflate overloads delegate to bind. bind
 * returns the holder once all six are found and otherwise throws a NullPointerException naming the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemDsOptionABinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the view it was given and stores it here.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Private, so bind is the only source of instances and every argument is already non-null.
   */
  private ItemDsOptionABinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearNonTrial, @NonNull LinearLayout linearTrial,
      @NonNull SFProW400TextView txtDescription, @NonNull SFProW400TextView txtDescriptionTrial,
      @NonNull SFProW700TextView txtPrice, @NonNull SFProW700TextView txtTitle) {
    this.rootView = rootView;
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
  public static ItemDsOptionABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot() into a
    // hierarchy and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsOptionABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the return value the layout root; attaching, if
    // requested, is done by hand below.
    View root = inflater.inflate(LayoutIds.item_ds_option_a, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsOptionABinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If linearNonTrial itself is missing, the break happens at once and none of the other five
      // ids are searched, so the message names only this one.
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

      // The cast to RelativeLayout runs only after every lookup succeeds; a root of another type
      // throws ClassCastException here instead of the missing-view exception.
      return new ItemDsOptionABinding((RelativeLayout) rootView, linearNonTrial, linearTrial,
          txtDescription, txtDescriptionTrial, txtPrice, txtTitle);
    }
    // Reachable only by a break, with id holding the failed lookup's id, which getResourceName
    // converts to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
