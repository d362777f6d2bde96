/*
 * Holds typed references to the views of the item_ds_v1 layout, whose root is a CardView, so
 * callers skip repeated id lookups. The inflate overloads turn the layout into a view tree and
 * pass its root to bind. bind resolves each child id once and builds the immutable instance, and
 * it is the only caller of the private constructor. If a child id is missing, binding stops with
 * an exception that names that id, so a layout edit that drops or renames a view fails on first
 * use.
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
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.andexert.library.RippleView;

public final class ItemDsV1Binding implements ViewBinding {
  /**
   * Same object as itemView: bind passes the cast root for both, and getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Both groups are ConstraintLayout Groups, so setting a group's visibility shows or hides every
   * view it references at once.
   */
  @NonNull
  public final Group groupNormalView;

  @NonNull
  public final Group groupTrialView;

  @NonNull
  public final AppCompatCheckBox itemCheckBox;

  /**
   * Not looked up by id: bind casts the root itself, because the child lookup only searches below
   * the root.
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
  public final SFProW700TextView trialBtn;

  @NonNull
  public final SFProW400TextView trialDesc;

  private ItemDsV1Binding(@NonNull CardView rootView, @NonNull Group groupNormalView,
      @NonNull Group groupTrialView, @NonNull AppCompatCheckBox itemCheckBox,
      @NonNull CardView itemView, @NonNull ConstraintLayout mainContainer,
      @NonNull SFProW700TextView priceTextView, @NonNull SFProW700TextView purchasedTextView,
      @NonNull RippleView rpItemView, @NonNull SFProW400TextView skuDesc,
      @NonNull SFProW700TextView skuTitle, @NonNull SFProW700TextView trialBtn,
      @NonNull SFProW400TextView trialDesc) {
    this.rootView = rootView;
    this.groupNormalView = groupNormalView;
    this.groupTrialView = groupTrialView;
    this.itemCheckBox = itemCheckBox;
    this.itemView = itemView;
    this.mainContainer = mainContainer;
    this.priceTextView = priceTextView;
    this.purchasedTextView = purchasedTextView;
    this.rpItemView = rpItemView;
    this.skuDesc = skuDesc;
    this.skuTitle = skuTitle;
    this.trialBtn = trialBtn;
    this.trialDesc = trialDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so it returns the layout root rather than the parent, and
    // that root is what bind needs; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(LayoutIds.item_ds_v1, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsV1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed. For
    // example, if itemCheckBox is absent, the first two lookups succeed, the third breaks, and the
    // message names the itemCheckBox id.
    missingId: {
      id = ViewIds.groupNormalView;
      Group groupNormalView = ViewBindings.findChildViewById(rootView, id);
      if (groupNormalView == null) {
        break missingId;
      }

      id = ViewIds.groupTrialView;
      Group groupTrialView = ViewBindings.findChildViewById(rootView, id);
      if (groupTrialView == null) {
        break missingId;
      }

      id = ViewIds.itemCheckBox;
      AppCompatCheckBox itemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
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

      id = ViewIds.trialBtn;
      SFProW700TextView trialBtn = ViewBindings.findChildViewById(rootView, id);
      if (trialBtn == null) {
        break missingId;
      }

      id = ViewIds.trialDesc;
      SFProW400TextView trialDesc = ViewBindings.findChildViewById(rootView, id);
      if (trialDesc == null) {
        break missingId;
      }

      return new ItemDsV1Binding((CardView) rootView, groupNormalView, groupTrialView, itemCheckBox,
          itemView, mainContainer, priceTextView, purchasedTextView, rpItemView, skuDesc, skuTitle,
          trialBtn, trialDesc);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
