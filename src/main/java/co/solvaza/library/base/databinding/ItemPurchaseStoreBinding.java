/*
 * Gives typed access to the views of the item_purchase_store layout. inflate builds the view tree
 * and hands its root to bind. bind finds each required child by id and stores them all in final
 * fields. A missing child stops bind with a NullPointerException naming that id, so a binding
 * object exists only when every field refers to a real view.
 */
package co.solvaza.library.base.databinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;

public final class ItemPurchaseStoreBinding implements ViewBinding {
  @NonNull
  private final RippleView rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final RippleView btnShareThisApp;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * Typed only as View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View endSkuView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatImageView skuIcon;

  @NonNull
  public final AppCompatTextView skuTextView;

  private ItemPurchaseStoreBinding(@NonNull RippleView rootView,
      @NonNull RippleView btnShareThisApp, @NonNull AppCompatTextView descriptionTextView,
      @NonNull View endSkuView, @NonNull AppCompatTextView priceTextView,
      @NonNull AppCompatImageView skuIcon, @NonNull AppCompatTextView skuTextView) {
    this.rootView = rootView;
    this.btnShareThisApp = btnShareThisApp;
    this.descriptionTextView = descriptionTextView;
    this.endSkuView = endSkuView;
    this.priceTextView = priceTextView;
    this.skuIcon = skuIcon;
    this.skuTextView = skuTextView;
  }

  @Override
  @NonNull
  public RippleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root (a RippleView) instead of parent,
    // while parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.item_purchase_store, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseStoreBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    missingId: {
      // A root that is not a RippleView fails this cast with ClassCastException before any lookup
      // runs.
      RippleView btnShareThisApp = (RippleView) rootView;

      id = ViewIds.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = ViewIds.endSkuView;
      View endSkuView = ViewBindings.findChildViewById(rootView, id);
      if (endSkuView == null) {
        break missingId;
      }

      id = ViewIds.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = ViewIds.skuIcon;
      AppCompatImageView skuIcon = ViewBindings.findChildViewById(rootView, id);
      if (skuIcon == null) {
        break missingId;
      }

      id = ViewIds.skuTextView;
      AppCompatTextView skuTextView = ViewBindings.findChildViewById(rootView, id);
      if (skuTextView == null) {
        break missingId;
      }

      return new ItemPurchaseStoreBinding((RippleView) rootView, btnShareThisApp,
          descriptionTextView, endSkuView, priceTextView, skuIcon, skuTextView);
    }
    // id still holds the lookup that failed. For example, if priceTextView is missing, the two
    // earlier finds succeeded and id equals ViewIds.priceTextView, whose resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
