/*
 * Binds the terms-and-policy layout, exposing two RippleView wrappers, three SFProW700TextView
 * views, one SFProW400TextView and a plain view under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks up the seven children in a fixed order. It stops at the first
 * missing one and throws with that view's resource name, so a returned binding always holds all
 * seven views.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.andexert.library.RippleView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTermPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RippleView privacyPolicyTextView;

  @NonNull
  public final SFProW700TextView privacyPolicyView;

  @NonNull
  public final SFProW700TextView subscriptionTermsView;

  @NonNull
  public final RippleView termAndConditionsTextView;

  @NonNull
  public final SFProW700TextView termAndConditionsView;

  @NonNull
  public final SFProW400TextView termTextView;

  @NonNull
  public final View viewCenter;

  private LayoutTermPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RippleView privacyPolicyTextView, @NonNull SFProW700TextView privacyPolicyView,
      @NonNull SFProW700TextView subscriptionTermsView,
      @NonNull RippleView termAndConditionsTextView,
      @NonNull SFProW700TextView termAndConditionsView, @NonNull SFProW400TextView termTextView,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.privacyPolicyView = privacyPolicyView;
    this.subscriptionTermsView = subscriptionTermsView;
    this.termAndConditionsTextView = termAndConditionsTextView;
    this.termAndConditionsView = termAndConditionsView;
    this.termTextView = termTextView;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTermPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the inflater returns the new root rather than the parent,
    // then added by hand when asked. Passing true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.layout_term_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTermPolicyBinding bind(@NonNull View rootView) {
    int id;
    // The id is reassigned before every lookup, so after a break it holds the id that failed.
    // Example: if privacyPolicyView exists but subscriptionTermsView does not, the first two
    // lookups pass, the third breaks, the exception names subscriptionTermsView, and the later
    // views are never searched.
    missingId: {
      id = ViewIds.privacyPolicyTextView;
      // findChildViewById searches the root's descendants, and the result is cast to the declared
      // type. A child with the right id but a different class therefore throws ClassCastException
      // instead of being reported as missing.
      RippleView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = ViewIds.privacyPolicyView;
      SFProW700TextView privacyPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyView == null) {
        break missingId;
      }

      id = ViewIds.subscriptionTermsView;
      SFProW700TextView subscriptionTermsView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsView == null) {
        break missingId;
      }

      id = ViewIds.termAndConditionsTextView;
      RippleView termAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsTextView == null) {
        break missingId;
      }

      id = ViewIds.termAndConditionsView;
      SFProW700TextView termAndConditionsView = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsView == null) {
        break missingId;
      }

      id = ViewIds.termTextView;
      SFProW400TextView termTextView = ViewBindings.findChildViewById(rootView, id);
      if (termTextView == null) {
        break missingId;
      }

      id = ViewIds.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root class throws ClassCastException.
      return new LayoutTermPolicyBinding((ConstraintLayout) rootView, privacyPolicyTextView,
          privacyPolicyView, subscriptionTermsView, termAndConditionsTextView,
          termAndConditionsView, termTextView, viewCenter);
    }
    // getResourceName turns the id into its package:type/entry name. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
