/*
 * Exposes the same eight views as ItemDsOfferBinding, with the same types and names, but binds
 * them from the item_ds_option_b layout. The root is a RelativeLayout containing a checkbox, three
 * LinearLayout containers and four text views. Either inflate overload inflates the layout and
 * passes its root to bind; bind can also be called on an existing view. bind checks every child in
 * declaration order and throws a NullPointerException naming the first id it does not find.
 * Otherwise it returns a holder whose fields are all non-null.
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

public final class ItemDsOptionBBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; no public field refers to this root.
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
   * Private, so callers must go through inflate or bind, which only construct after all lookups
   * pass.
   */
  private ItemDsOptionBBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Returns the RelativeLayout type directly, so callers can use its layout API without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsOptionBBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's own layout params are not applied until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsOptionBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields the layout root, with params built for that
    // parent; the actual attaching is a separate step below.
    View root = inflater.inflate(LayoutIds.item_ds_option_b, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, addView throws before bind is ever reached.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemDsOptionBBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup first stores its id; if itemCheckBox is present but linearContent is not, the
      // break leaves id at ViewIds.linearContent and the message reports that view.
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

      // The root is cast to RelativeLayout only after all eight lookups succeed; any other root
      // type fails here with ClassCastException.
      return new ItemDsOptionBBinding((RelativeLayout) rootView, itemCheckBox, linearContent,
          linearNonTrial, linearTrial, txtDescription, txtDescriptionTrial, txtPrice, txtTitle);
    }
    // Reached only through a break, since the labelled block otherwise returns; id names the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
