/*
 * Wraps the tooltip_pointer_bottom view tree, whose root is a single AppCompatImageView and the
 * only view it exposes. inflate inflates that layout, attaches it by hand only when attachToParent
 * is true, and hands it to bind.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.resources.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class TooltipPointerBottomBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private TooltipPointerBottomBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipPointerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipPointerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.tooltip_pointer_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipPointerBottomBinding bind(@NonNull View rootView) {
    // A null root is reported as a NullPointerException with the message rootView before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails with ClassCastException.
    return new TooltipPointerBottomBinding((AppCompatImageView) rootView);
  }
}
