/*
 * View binding for a layout with a LinearLayout root and one required SFProW700TextView child.
 * inflate creates the root detached, optionally adds it to a parent, and hands it to bind. bind
 * locates the text view by id and throws NullPointerException with the resource name when it is
 * missing.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentStep2BlBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final SFProW700TextView txtHowToStep2Bl;

  private ContentStep2BlBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull SFProW700TextView txtHowToStep2Bl) {
    this.rootView = rootView;
    this.txtHowToStep2Bl = txtHowToStep2Bl;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ContentStep2BlBinding bind(@androidx.annotation.NonNull View rootView) {
    // id keeps the id being looked up, so the message after the break names the absent view.
    int id;
    missingId: {
      id = ViewIds.txtHowToStep2Bl;
      SFProW700TextView txtHowToStep2Bl = (SFProW700TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHowToStep2Bl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ContentStep2BlBinding((LinearLayout) rootView, txtHowToStep2Bl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static ContentStep2BlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ContentStep2BlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only contributes layout params and the
    // returned view is the layout root.
    View root = inflater.inflate(LayoutIds.content_step2_bl, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
