/*
 * View binding for a layout with a NestedScrollView root and one required SFProW700TextView child.
 * inflate builds the detached root, optionally adds it to a parent, and passes it to bind. bind
 * finds the text view by id and throws NullPointerException naming the resource if it is absent.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentStep1Binding implements ViewBinding {
  @androidx.annotation.NonNull
  private final NestedScrollView rootView;

  @androidx.annotation.NonNull
  public final SFProW700TextView txtHowToStep1All;

  private ContentStep1Binding(@androidx.annotation.NonNull NestedScrollView rootView,
      @androidx.annotation.NonNull SFProW700TextView txtHowToStep1All) {
    this.rootView = rootView;
    this.txtHowToStep1All = txtHowToStep1All;
  }

  @Override
  @androidx.annotation.NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ContentStep1Binding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the lookup in progress, so after the break the message names the view that was not
    // found.
    int id;
    missingId: {
      id = ViewIds.txtHowToStep1All;
      SFProW700TextView txtHowToStep1All = (SFProW700TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHowToStep1All == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new ContentStep1Binding((NestedScrollView) rootView, txtHowToStep1All);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static ContentStep1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ContentStep1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params and the
    // returned view is the layout root itself.
    View root = inflater.inflate(LayoutIds.content_step1, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
