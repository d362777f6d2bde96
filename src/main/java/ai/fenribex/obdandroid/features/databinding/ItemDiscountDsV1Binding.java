/*
 * Wraps one inflated item_discount_ds_v1 layout, whose root is a CardView, and exposes its ten
 * child views as non-null final fields so callers skip repeated lookups. Both inflate overloads
 * funnel into bind, and bind can also be called directly on a view inflated elsewhere. bind
 * resolves each required child in a fixed order. It then either builds the holder or throws a
 * NullPointerException naming the first id it could not find. Once built, the instance holds only
 * these references and needs no particular call order.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.andexert.library.RippleView;

public final class ItemDiscountDsV1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in itemView as well.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SFProW700TextView historicalCostTextView;

  @NonNull
  public final AppCompatCheckBox itemCheckBox;

  /**
   * Not a separate child: bind fills it with the root itself, so itemView and getRoot() are the
   * same object.
   */
  @NonNull
  public final CardView itemView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final SFProW700TextView priceTextView;

  @NonNull
  public final SFProW700TextView purchasedTextView;

  @NonNull
  public final RippleView rpItemView;

  @NonNull
  public final SFProW400TextView skuDesc;

  @NonNull
  public final SFProW700TextView skuTitle;

  @NonNull
  public final SFProW700TextView txtDiscountPercent;

  /**
   * Private, so every instance comes from bind, which only calls this after each lookup has
   * returned non-null.
   */
  private ItemDiscountDsV1Binding(@NonNull CardView rootView,
      @NonNull SFProW700TextView historicalCostTextView,
      @NonNull AppCompatCheckBox itemCheckBox, @NonNull CardView itemView,
      @NonNull ConstraintLayout mainContainer, @NonNull SFProW700TextView priceTextView,
      @NonNull SFProW700TextView purchasedTextView, @NonNull RippleView rpItemView,
      @NonNull SFProW400TextView skuDesc, @NonNull SFProW700TextView skuTitle,
      @NonNull SFProW700TextView txtDiscountPercent) {
    this.rootView = rootView;
    this.historicalCostTextView = historicalCostTextView;
    this.itemCheckBox = itemCheckBox;
    this.itemView = itemView;
    this.mainContainer = mainContainer;
    this.priceTextView = priceTextView;
    this.purchasedTextView = purchasedTextView;
    this.rpItemView = rpItemView;
    this.skuDesc = skuDesc;
    this.skuTitle = skuTitle;
    this.txtDiscountPercent = txtDiscountPercent;
  }

  /**
   * The return type narrows the interface's View to CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountDsV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and nothing is attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountDsV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater returns the layout root rather than parent;
    // parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.item_discount_ds_v1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required view still throws, but the root
    // has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static ItemDiscountDsV1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup so that on a break it holds the id that failed; e.g.
      // if only purchasedTextView is absent, the first lookups succeed and the message reports
      // ViewIds.purchasedTextView.
      id = ViewIds.historicalCostTextView;
      SFProW700TextView historicalCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (historicalCostTextView == null) {
        break missingId;
      }

      id = ViewIds.itemCheckBox;
      AppCompatCheckBox itemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBox == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so no id is checked; a root that is not
      // a CardView throws ClassCastException instead of the missing-view message.
      CardView itemView = (CardView) rootView;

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

      id = ViewIds.purchasedTextView;
      SFProW700TextView purchasedTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedTextView == null) {
        break missingId;
      }

      id = ViewIds.rpItemView;
      RippleView rpItemView = ViewBindings.findChildViewById(rootView, id);
      if (rpItemView == null) {
        break missingId;
      }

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

      id = ViewIds.txtDiscountPercent;
      SFProW700TextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercent == null) {
        break missingId;
      }

      return new ItemDiscountDsV1Binding((CardView) rootView, historicalCostTextView, itemCheckBox,
          itemView, mainContainer, priceTextView, purchasedTextView, rpItemView, skuDesc, skuTitle,
          txtDiscountPercent);
    }
    // Reached only through a break, since the block ends in a return; getResourceName turns the
    // numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
