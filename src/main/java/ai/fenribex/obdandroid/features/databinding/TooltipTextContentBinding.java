/*
 * Wraps the tooltip_text_content view tree, whose root is a single SFProW700TextView. bind exposes
 * that root twice, as getRoot() and as tvTextContent, so both name the same object and nothing is
 * looked up by id.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class TooltipTextContentBinding implements ViewBinding {
  @NonNull
  private final SFProW700TextView rootView;

  @NonNull
  public final SFProW700TextView tvTextContent;

  private TooltipTextContentBinding(@NonNull SFProW700TextView rootView,
      @NonNull SFProW700TextView tvTextContent) {
    this.rootView = rootView;
    this.tvTextContent = tvTextContent;
  }

  @Override
  @NonNull
  public SFProW700TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.tooltip_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipTextContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text field is the root itself, so a root of another type fails with ClassCastException
    // before the holder is built.
    SFProW700TextView tvTextContent = (SFProW700TextView) rootView;

    return new TooltipTextContentBinding((SFProW700TextView) rootView, tvTextContent);
  }
}
