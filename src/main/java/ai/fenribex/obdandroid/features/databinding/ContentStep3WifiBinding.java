/*
 * View binding for a layout whose only bound view is its LinearLayout root, with no children that
 * have ids. inflate creates the detached root, optionally adds it to a parent, and wraps it
 * through bind.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.resources.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class ContentStep3WifiBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  private ContentStep3WifiBinding(@androidx.annotation.NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ContentStep3WifiBinding bind(@androidx.annotation.NonNull View rootView) {
    // No child lookup exists to catch a null root, so it is rejected here with a named
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ContentStep3WifiBinding((LinearLayout) rootView);
  }

  @androidx.annotation.NonNull
  public static ContentStep3WifiBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ContentStep3WifiBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.content_step3_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
