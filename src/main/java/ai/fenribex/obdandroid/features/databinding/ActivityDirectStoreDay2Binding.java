/*
 * Holds typed references to the views of the activity_direct_store_day_2 layout. It either
 * inflates that layout or looks up each required child by id in a tree that is already inflated.
 * Both inflate overloads end in bind, which resolves each view in a fixed order and hands the
 * results to the private constructor. The included term-policy layout is wrapped in its own
 * LayoutTermPolicyBinding. If a lookup returns null, bind stops and throws with the resource name
 * of the first missing id, so a returned instance never holds a null looked-up view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDirectStoreDay2Binding implements ViewBinding {
  /**
   * The layout's top-level view, cast to RelativeLayout in bind and handed out by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RippleView closeButton;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LayoutTermPolicyBinding layoutTermPolicy;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final RecyclerView rvDirectStore;

  @NonNull
  public final RecyclerView rvDirectStoreBenefit;

  @NonNull
  public final SFProW400TextView txtDiscountDescription;

  @NonNull
  public final SFProW700TextView txtSpecial;

  @NonNull
  public final SFProW700TextView txtTimerHour1;

  @NonNull
  public final SFProW700TextView txtTimerHour2;

  @NonNull
  public final SFProW700TextView txtTimerMinute1;

  @NonNull
  public final SFProW700TextView txtTimerMinute2;

  @NonNull
  public final SFProW700TextView txtTimerSecond1;

  @NonNull
  public final SFProW700TextView txtTimerSecond2;

  /**
   * Private, so within this class only bind creates instances, after it has null-checked every
   * looked-up view.
   */
  private ActivityDirectStoreDay2Binding(@NonNull RelativeLayout rootView,
      @NonNull RippleView closeButton, @NonNull AppCompatImageView img,
      @NonNull LayoutTermPolicyBinding layoutTermPolicy, @NonNull LinearLayout linearTime,
      @NonNull RecyclerView rvDirectStore, @NonNull RecyclerView rvDirectStoreBenefit,
      @NonNull SFProW400TextView txtDiscountDescription, @NonNull SFProW700TextView txtSpecial,
      @NonNull SFProW700TextView txtTimerHour1, @NonNull SFProW700TextView txtTimerHour2,
      @NonNull SFProW700TextView txtTimerMinute1, @NonNull SFProW700TextView txtTimerMinute2,
      @NonNull SFProW700TextView txtTimerSecond1, @NonNull SFProW700TextView txtTimerSecond2) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.img = img;
    this.layoutTermPolicy = layoutTermPolicy;
    this.linearTime = linearTime;
    this.rvDirectStore = rvDirectStore;
    this.rvDirectStoreBenefit = rvDirectStoreBenefit;
    this.txtDiscountDescription = txtDiscountDescription;
    this.txtSpecial = txtSpecial;
    this.txtTimerHour1 = txtTimerHour1;
    this.txtTimerHour2 = txtTimerHour2;
    this.txtTimerMinute1 = txtTimerMinute1;
    this.txtTimerMinute2 = txtTimerMinute2;
    this.txtTimerSecond1 = txtTimerSecond1;
    this.txtTimerSecond2 = txtTimerSecond2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectStoreDay2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned tree is detached until the caller adds
    // getRoot to a hierarchy or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectStoreDay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when attachToParent is true, so that bind runs on
    // the new root itself. The parent still supplies layout params. When attachToParent is true,
    // parent must be non-null, or addView below throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_direct_store_day_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectStoreDay2Binding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so the code after the labeled block can
    // report which view was missing.
    int id;
    // Labeled block: each break skips the return and falls through to the throw below. For
    // example, if img is absent, id is still ViewIds.img when control reaches the throw.
    missingId: {
      id = ViewIds.closeButton;
      RippleView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = ViewIds.layout_term_policy;
      View layoutTermPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermPolicy == null) {
        break missingId;
      }
      // The included layout's root is passed to the include's own binding class, which resolves
      // that layout's children.
      LayoutTermPolicyBinding binding_layoutTermPolicy = LayoutTermPolicyBinding.bind(layoutTermPolicy);

      id = ViewIds.linearTime;
      LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
      if (linearTime == null) {
        break missingId;
      }

      id = ViewIds.rvDirectStore;
      RecyclerView rvDirectStore = ViewBindings.findChildViewById(rootView, id);
      if (rvDirectStore == null) {
        break missingId;
      }

      id = ViewIds.rvDirectStoreBenefit;
      RecyclerView rvDirectStoreBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvDirectStoreBenefit == null) {
        break missingId;
      }

      id = ViewIds.txtDiscountDescription;
      SFProW400TextView txtDiscountDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountDescription == null) {
        break missingId;
      }

      id = ViewIds.txtSpecial;
      SFProW700TextView txtSpecial = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecial == null) {
        break missingId;
      }

      id = ViewIds.txtTimerHour1;
      SFProW700TextView txtTimerHour1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerHour1 == null) {
        break missingId;
      }

      id = ViewIds.txtTimerHour2;
      SFProW700TextView txtTimerHour2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerHour2 == null) {
        break missingId;
      }

      id = ViewIds.txtTimerMinute1;
      SFProW700TextView txtTimerMinute1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerMinute1 == null) {
        break missingId;
      }

      id = ViewIds.txtTimerMinute2;
      SFProW700TextView txtTimerMinute2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerMinute2 == null) {
        break missingId;
      }

      id = ViewIds.txtTimerSecond1;
      SFProW700TextView txtTimerSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerSecond1 == null) {
        break missingId;
      }

      id = ViewIds.txtTimerSecond2;
      SFProW700TextView txtTimerSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerSecond2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. If it is any other type,
      // this throws ClassCastException instead of the missing-view error.
      return new ActivityDirectStoreDay2Binding((RelativeLayout) rootView, closeButton, img,
          binding_layoutTermPolicy, linearTime, rvDirectStore, rvDirectStoreBenefit,
          txtDiscountDescription, txtSpecial, txtTimerHour1, txtTimerHour2, txtTimerMinute1,
          txtTimerMinute2, txtTimerSecond1, txtTimerSecond2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
