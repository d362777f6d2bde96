/*
 * Binds the loading_view_ds layout: a RelativeLayout root holding a close ImageView, a background
 * view and a SpinKitView spinner. bind finds btn_close, img_background and spin_kit by id in that
 * order and stops at the first missing one with a NullPointerException naming it. inflate just
 * builds the detached tree and feeds its root to bind.
 */
package co.solvaza.library.base.databinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

public final class LoadingViewDsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final View imgBackground;

  /**
   * Same object as rootView; the root itself is exposed under this name.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final SpinKitView spinKit;

  private LoadingViewDsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull View imgBackground, @NonNull RelativeLayout layout, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgBackground = imgBackground;
    this.layout = layout;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewDsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewDsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The view is added to it afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.loading_view_ds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewDsBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ViewIds.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIds.img_background;
      View imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // No lookup for this one: the root is cast directly. id keeps img_background's value until
      // the next assignment, and a root that is not a RelativeLayout gives a ClassCastException
      // rather than the missing-id path.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = ViewIds.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      return new LoadingViewDsBinding((RelativeLayout) rootView, btnClose, imgBackground, layout,
          spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
