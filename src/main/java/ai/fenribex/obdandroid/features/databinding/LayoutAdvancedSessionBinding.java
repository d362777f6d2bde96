/*
 * Wraps an inflated advanced-session layout and exposes its divider, as a nested divider binding,
 * along with its recommended-text view. Both inflate overloads end in bind, which looks up each
 * required child by id and throws when one is absent. Because the constructor is private and only
 * bind calls it, a returned instance always holds both views.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAdvancedSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomSheetDividerBinding divider;

  @NonNull
  public final SFProW400TextView tvRecommended;

  private LayoutAdvancedSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomSheetDividerBinding divider,
      @NonNull SFProW400TextView tvRecommended) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvRecommended = tvRecommended;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvancedSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvancedSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent
    // instead of the new root; the root is added by hand afterwards. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(LayoutIds.layout_advanced_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvancedSessionBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so after a break out of this block it names the
    // missing view. For example, a layout without tvRecommended gives a message built from that
    // id's resource name.
    missingId: {
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      LayoutBottomSheetDividerBinding binding_divider = LayoutBottomSheetDividerBinding.bind(divider);

      id = ViewIds.tvRecommended;
      SFProW400TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutAdvancedSessionBinding((ConstraintLayout) rootView, binding_divider,
          tvRecommended);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
