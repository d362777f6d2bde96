/*
 * Binds the setting_fragment layout, a ConstraintLayout root with one RecyclerView. inflate builds
 * the tree and bind finds the list by id, throwing a NullPointerException with the id's resource
 * name if it is absent.
 */
package co.solvaza.library.base.databinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled in bind from ViewIds.listSetingView and never null once the binding exists.
   */
  @NonNull
  public final RecyclerView listSetingView;

  private SettingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listSetingView) {
    this.rootView = rootView;
    this.listSetingView = listSetingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs. The
    // optional attach follows and throws if parent is null.
    View root = inflater.inflate(LayoutIds.setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    // Looks up the child view; a missing id is reported.
    int id;
    missingId: {
      id = ViewIds.listSetingView;
      RecyclerView listSetingView = ViewBindings.findChildViewById(rootView, id);
      if (listSetingView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new SettingFragmentBinding((ConstraintLayout) rootView, listSetingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
