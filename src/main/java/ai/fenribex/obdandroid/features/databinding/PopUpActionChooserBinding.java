/*
 * Binds the action-chooser pop-up layout, a RelativeLayout holding a close button, a container, a
 * RecyclerView, and hint and title text views. Inflation ends in bind, which finds the five
 * children by id in order and throws on the first one that is absent. As a result the constructor
 * only ever receives views that were found.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopUpActionChooserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SFProW700TextView btnClose;

  @NonNull
  public final LinearLayout popUpContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private PopUpActionChooserBinding(@NonNull RelativeLayout rootView,
      @NonNull SFProW700TextView btnClose, @NonNull LinearLayout popUpContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.popUpContainer = popUpContainer;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpActionChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpActionChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the new root and not the parent. When
    // attachToParent is true the parent must be non-null, or addView fails.
    View root = inflater.inflate(LayoutIds.pop_up_action_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpActionChooserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids use snake_case names such as btn_close while the fields use camelCase such as
      // btnClose, so searching for a field name will not find its id.
      id = ViewIds.btn_close;
      SFProW700TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIds.pop_up_container;
      LinearLayout popUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (popUpContainer == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tv_hint;
      // tv_hint and tv_title are read as plain TextView, so any TextView subclass fits. btn_close,
      // by contrast, must be an SFProW700TextView.
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root class.
      return new PopUpActionChooserBinding((RelativeLayout) rootView, btnClose, popUpContainer,
          recyclerView, tvHint, tvTitle);
    }
    // Reached only through a break, with id naming the missing view. For example, a layout with no
    // recycler_view gives a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
