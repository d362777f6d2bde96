/*
 * Wraps a layout whose root is itself a fragment container and exposes that same view under a
 * second name. Inflation ends in bind, which checks for null and casts.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import app.resources.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class LayoutSheetDialogConnectfragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView connectBottomContainer;

  private LayoutSheetDialogConnectfragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView connectBottomContainer) {
    this.rootView = rootView;
    this.connectBottomContainer = connectBottomContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheetDialogConnectfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSheetDialogConnectfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that the view passed to bind is the new root, not the
    // parent.
    View root = inflater.inflate(LayoutIds.layout_sheet_dialog_connectfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSheetDialogConnectfragmentBinding bind(@NonNull View rootView) {
    // A null root is refused up front with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container itself, so one cast object fills both fields. A root of any other
    // type throws ClassCastException here.
    FragmentContainerView view = (FragmentContainerView) rootView;
    return new LayoutSheetDialogConnectfragmentBinding((FragmentContainerView) rootView, view);
  }
}
