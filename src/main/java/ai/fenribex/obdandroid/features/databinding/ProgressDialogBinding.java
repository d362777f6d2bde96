/*
 * Holds typed references to the views of the progress_dialog layout: a spinner, a hint text and
 * the root layout. inflate inflates the layout and passes the root to bind. bind requires the
 * loading and tv_hint children and otherwise throws a NullPointerException naming the first one
 * not found.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ybq.android.spinkit.SpinKitView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvHint;

  private ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull SpinKitView loading,
      @NonNull LinearLayout parent, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.loading = loading;
    this.parent = parent;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; with attachToParent true it must be non-null
    // for the addView call below.
    View root = inflater.inflate(LayoutIds.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.loading;
      SpinKitView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // parent is not looked up by id: it is the root itself, so the parent field and getRoot()
      // return the same object, and a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      id = ViewIds.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ProgressDialogBinding((LinearLayout) rootView, loading, parent, tvHint);
    }
    // id still holds the last id searched, loading or tv_hint, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
