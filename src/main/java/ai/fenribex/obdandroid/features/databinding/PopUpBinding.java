/*
 * Holds typed references to the views of the pop_up layout so callers can reach them without
 * repeated lookups. The inflate overloads inflate that layout, attach it to a parent only when
 * asked, and hand the root to bind. bind looks up each required child by id and builds the holder
 * only if all fourteen are found. A missing child stops the lookup at the first gap and raises a
 * NullPointerException naming that id. All references are final, so a holder stays tied to the one
 * view tree it was built from.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field below is one child of the inflated layout and is non-null once construction
 * succeeds.
 */
public final class PopUpBinding implements ViewBinding {
  /**
   * Root of the pop_up layout, returned by getRoot; bind casts the given view to LinearLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerBtnNegative2;

  @NonNull
  public final View dividerBtnPositive2;

  @NonNull
  public final View dividerBtnSkip2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LottieAnimationView lottieTopView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView negativeBtnStyle1;

  @NonNull
  public final TextView negativeBtnStyle2;

  @NonNull
  public final TextView positiveBtnStyle1;

  @NonNull
  public final TextView positiveBtnStyle2;

  @NonNull
  public final TextView skipBtnStyle2;

  @NonNull
  public final AppCompatImageView titleIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reachable through bind, which supplies every argument after checking that it is non-null.
   */
  private PopUpBinding(@NonNull LinearLayout rootView, @NonNull View dividerBtnNegative2,
      @NonNull View dividerBtnPositive2, @NonNull View dividerBtnSkip2, @NonNull ImageView ivImage,
      @NonNull LottieAnimationView lottieTopView, @NonNull LottieAnimationView lottieView,
      @NonNull TextView negativeBtnStyle1, @NonNull TextView negativeBtnStyle2,
      @NonNull TextView positiveBtnStyle1, @NonNull TextView positiveBtnStyle2,
      @NonNull TextView skipBtnStyle2, @NonNull AppCompatImageView titleIcon,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerBtnNegative2 = dividerBtnNegative2;
    this.dividerBtnPositive2 = dividerBtnPositive2;
    this.dividerBtnSkip2 = dividerBtnSkip2;
    this.ivImage = ivImage;
    this.lottieTopView = lottieTopView;
    this.lottieView = lottieView;
    this.negativeBtnStyle1 = negativeBtnStyle1;
    this.negativeBtnStyle2 = negativeBtnStyle2;
    this.positiveBtnStyle1 = positiveBtnStyle1;
    this.positiveBtnStyle2 = positiveBtnStyle2;
    this.skipBtnStyle2 = skipBtnStyle2;
    this.titleIcon = titleIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params, and attaching is done
    // explicitly below; that call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and id is updated before each one, so on failure it holds
    // exactly the id that was searched last. For example, if the three dividers and iv_image are
    // present but lottie_top_view is absent, the break leaves id equal to ViewIds.lottie_top_view
    // and later children are never searched.
    missingId: {
      id = ViewIds.divider_btn_negative_2;
      View dividerBtnNegative2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerBtnNegative2 == null) {
        break missingId;
      }

      id = ViewIds.divider_btn_positive_2;
      View dividerBtnPositive2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerBtnPositive2 == null) {
        break missingId;
      }

      id = ViewIds.divider_btn_skip_2;
      View dividerBtnSkip2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerBtnSkip2 == null) {
        break missingId;
      }

      id = ViewIds.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ViewIds.lottie_top_view;
      LottieAnimationView lottieTopView = ViewBindings.findChildViewById(rootView, id);
      if (lottieTopView == null) {
        break missingId;
      }

      id = ViewIds.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = ViewIds.negative_btn_style_1;
      TextView negativeBtnStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtnStyle1 == null) {
        break missingId;
      }

      id = ViewIds.negative_btn_style_2;
      TextView negativeBtnStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtnStyle2 == null) {
        break missingId;
      }

      id = ViewIds.positive_btn_style_1;
      TextView positiveBtnStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtnStyle1 == null) {
        break missingId;
      }

      id = ViewIds.positive_btn_style_2;
      TextView positiveBtnStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtnStyle2 == null) {
        break missingId;
      }

      id = ViewIds.skip_btn_style_2;
      TextView skipBtnStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (skipBtnStyle2 == null) {
        break missingId;
      }

      id = ViewIds.titleIcon;
      AppCompatImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root itself is used as rootView.
      return new PopUpBinding((LinearLayout) rootView, dividerBtnNegative2, dividerBtnPositive2,
          dividerBtnSkip2, ivImage, lottieTopView, lottieView, negativeBtnStyle1,
          negativeBtnStyle2, positiveBtnStyle1, positiveBtnStyle2, skipBtnStyle2, titleIcon,
          tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the missing view in readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
