/*
 * Resolves the tooltip layout's close image and its text view by id and holds them, with the root
 * LinearLayout, in final fields. Both inflate overloads pass the inflated root to bind. bind looks
 * up each required child in turn and throws as soon as one is absent, so a returned binding always
 * has every field non-null.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgToolTipClose;

  @NonNull
  public final SFProW700TextView txtToolTipText;

  private CustomTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgToolTipClose, @NonNull SFProW700TextView txtToolTipText) {
    this.rootView = rootView;
    this.imgToolTipClose = imgToolTipClose;
    this.txtToolTipText = txtToolTipText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.custom_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTooltipBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup stores its id in id before searching, so breaking out of the labeled block
    // leaves id set to the view that was absent. For example, if imgToolTipClose is found but
    // txtToolTipText is not, id holds ViewIds.txtToolTipText.
    missingId: {
      id = ViewIds.imgToolTipClose;
      AppCompatImageView imgToolTipClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgToolTipClose == null) {
        break missingId;
      }

      id = ViewIds.txtToolTipText;
      SFProW700TextView txtToolTipText = (SFProW700TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToolTipText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new CustomTooltipBinding((LinearLayout) rootView, imgToolTipClose, txtToolTipText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
