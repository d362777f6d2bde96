/*
 * Binds the subcription_terms_view layout: a ConstraintLayout root with two RippleView wrappers
 * and four text views. inflate creates the tree detached, attaches it on request, and passes the
 * root to bind, which resolves the six children by id in declaration order. All six must exist.
 * The first that does not stops bind with a NullPointerException whose message carries that id's
 * resource name, so a partly filled binding is never returned.
 */
package co.solvaza.library.base.databinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;

public final class SubcriptionTermsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RippleView despite the text-view name. The generic lookup result is assigned to this
   * type, so a view of another class with this id fails with ClassCastException.
   */
  @NonNull
  public final RippleView privacyPolicyTextView;

  @NonNull
  public final AppCompatTextView subscriptionTermsTextView;

  /**
   * Also a RippleView, like privacyPolicyTextView.
   */
  @NonNull
  public final RippleView termAndConditionsTextView;

  @NonNull
  public final AppCompatTextView termTextView;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvTerm;

  private SubcriptionTermsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RippleView privacyPolicyTextView,
      @NonNull AppCompatTextView subscriptionTermsTextView,
      @NonNull RippleView termAndConditionsTextView, @NonNull AppCompatTextView termTextView,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvTerm) {
    this.rootView = rootView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.subscriptionTermsTextView = subscriptionTermsTextView;
    this.termAndConditionsTextView = termAndConditionsTextView;
    this.termTextView = termTextView;
    this.tvPrivacy = tvPrivacy;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcriptionTermsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcriptionTermsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps root as the layout's ConstraintLayout. The addView call
    // below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.subcription_terms_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcriptionTermsViewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ViewIds.privacyPolicyTextView;
      RippleView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = ViewIds.subscriptionTermsTextView;
      AppCompatTextView subscriptionTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsTextView == null) {
        break missingId;
      }

      id = ViewIds.termAndConditionsTextView;
      RippleView termAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsTextView == null) {
        break missingId;
      }

      id = ViewIds.termTextView;
      AppCompatTextView termTextView = ViewBindings.findChildViewById(rootView, id);
      if (termTextView == null) {
        break missingId;
      }

      id = ViewIds.tvPrivacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Last of six lookups; reaching it means the five earlier ids were found, so if it fails the
      // message names tvTerm.
      id = ViewIds.tvTerm;
      AppCompatTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type would be.
      return new SubcriptionTermsViewBinding((ConstraintLayout) rootView, privacyPolicyTextView,
          subscriptionTermsTextView, termAndConditionsTextView, termTextView, tvPrivacy, tvTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
