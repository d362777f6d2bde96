/*
 * Binds the loading_view layout: a ConstraintLayout root with a title text view and a ProgressBar.
 * inflate builds the tree detached and optionally adds it to parent, then bind finds the title and
 * progress views by id. The fields are set once in the private constructor, so a caller that needs
 * views from a new tree must bind again.
 */
package co.solvaza.library.base.databinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loadingTitleTextView;

  @NonNull
  public final ProgressBar progressView;

  private LoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loadingTitleTextView, @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.loadingTitleTextView = loadingTitleTextView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so root is always the
    // layout root and can be passed to bind.
    View root = inflater.inflate(LayoutIds.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ViewIds.loadingTitleTextView;
      AppCompatTextView loadingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.progressView;
      // Reached only if the title view was found; id now names progressView for the error path.
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new LoadingViewBinding((ConstraintLayout) rootView, loadingTitleTextView,
          progressView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
