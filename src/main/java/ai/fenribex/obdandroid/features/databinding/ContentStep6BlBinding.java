/*
 * Gives typed access to the root LinearLayout of the content_step6_bl layout, which is the only
 * view this binding holds. Both inflate overloads inflate without attaching, add the root to the
 * parent only when asked, and then hand it to bind, which rejects null and casts the root.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class ContentStep6BlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContentStep6BlBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStep6BlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStep6BlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind always receives the LinearLayout. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(LayoutIds.content_step6_bl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStep6BlBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentStep6BlBinding((LinearLayout) rootView);
  }
}
