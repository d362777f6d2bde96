/*
 * Maps a list-item layout whose root is a material card onto typed fields for its child views.
 * inflate builds the view tree from the layout resource, adds it to the parent only on request,
 * and hands the root to bind. bind looks up each required child by id and throws, naming the first
 * missing id. getRoot and cardView are the same root card object, while the field called rootView
 * holds an inner ConstraintLayout found by id.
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

import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentConnectBottomListDialogItemBinding implements ViewBinding {
  /**
   * Holds the root card; the constructor receives the same object for this and for cardView.
   */
  @NonNull
  private final MaterialCardView rootView_;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final SFProW400TextView des;

  @NonNull
  public final AppCompatImageView imgAction;

  @NonNull
  public final AppCompatImageView imgConnectType;

  /**
   * Inner ConstraintLayout looked up by id under the card; despite its name it is not what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SFProW700TextView text;

  private FragmentConnectBottomListDialogItemBinding(@NonNull MaterialCardView rootView_,
      @NonNull MaterialCardView cardView, @NonNull SFProW400TextView des,
      @NonNull AppCompatImageView imgAction, @NonNull AppCompatImageView imgConnectType,
      @NonNull ConstraintLayout rootView, @NonNull SFProW700TextView text) {
    this.rootView_ = rootView_;
    this.cardView = cardView;
    this.des = des;
    this.imgAction = imgAction;
    this.imgConnectType = imgConnectType;
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentConnectBottomListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so the item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectBottomListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the item's own root; with true, LayoutInflater
    // returns the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(LayoutIds.fragment_connect_bottom_list_dialog_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectBottomListDialogItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The root must itself be a MaterialCardView, or this cast throws ClassCastException before
      // any child lookup runs.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // Children are looked up in the order des, imgAction, imgConnectType, rootView, text, so
      // with several missing only the first is reported.
      id = ViewIds.des;
      SFProW400TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = ViewIds.imgAction;
      AppCompatImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = ViewIds.imgConnectType;
      AppCompatImageView imgConnectType = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectType == null) {
        break missingId;
      }

      id = ViewIds.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = ViewIds.text;
      SFProW700TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FragmentConnectBottomListDialogItemBinding((MaterialCardView) rootView, cardView,
          des, imgAction, imgConnectType, rootView_, text);
    }
    // getResourceName turns the numeric id into its full package:type/name form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
