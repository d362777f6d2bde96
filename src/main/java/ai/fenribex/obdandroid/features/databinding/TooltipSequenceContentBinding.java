/*
 * Holds typed references to the views of the tooltip_sequence_content layout: back, close and next
 * buttons and a text view for the step text. inflate inflates the layout and passes the root to
 * bind. bind looks up the four children in a fixed order and builds the holder only when all are
 * present. The first child not found ends the lookup with a NullPointerException naming its id.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TooltipSequenceContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogBack;

  @NonNull
  public final Button btnDialogClose;

  @NonNull
  public final Button btnDialogNext;

  @NonNull
  public final TextView tvSequenceTextContent;

  private TooltipSequenceContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogBack, @NonNull Button btnDialogClose, @NonNull Button btnDialogNext,
      @NonNull TextView tvSequenceTextContent) {
    this.rootView = rootView;
    this.btnDialogBack = btnDialogBack;
    this.btnDialogClose = btnDialogClose;
    this.btnDialogNext = btnDialogNext;
    this.tvSequenceTextContent = tvSequenceTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipSequenceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipSequenceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater uses parent only for layout params; the explicit addView needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.tooltip_sequence_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipSequenceContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, with back and close present but btnDialogNext absent, id equals
    // ViewIds.btnDialogNext at the break, and tvSequenceTextContent is never searched.
    missingId: {
      id = ViewIds.btnDialogBack;
      Button btnDialogBack = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogBack == null) {
        break missingId;
      }

      id = ViewIds.btnDialogClose;
      Button btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = ViewIds.btnDialogNext;
      Button btnDialogNext = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNext == null) {
        break missingId;
      }

      id = ViewIds.tvSequenceTextContent;
      TextView tvSequenceTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSequenceTextContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here even after all
      // children were found.
      return new TooltipSequenceContentBinding((LinearLayout) rootView, btnDialogBack,
          btnDialogClose, btnDialogNext, tvSequenceTextContent);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
