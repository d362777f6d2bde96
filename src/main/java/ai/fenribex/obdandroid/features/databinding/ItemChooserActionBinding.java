/*
 * Turns the chooser action row layout into typed references to its root LinearLayout, divider,
 * radio button and label. The root is exposed both through getRoot and as llItem. Both inflate
 * overloads end in bind, which checks each child by id in a fixed order. It builds the binding
 * only when every child is present, and otherwise throws naming the first one missing. References
 * are set once in the private constructor and never change.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChooserActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so any kind of view carrying the divider id is accepted.
     */
    @NonNull
    public final View divider;

    /**
     * This is the same object as rootView; bind supplies the root for both.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final AppCompatRadioButton rb;

    @NonNull
    public final TextView tvItem;

    /**
     * Only bind calls this, after every lookup returned a non-null view.
     */
    private ItemChooserActionBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull LinearLayout llItem, @NonNull AppCompatRadioButton rb, @NonNull TextView tvItem) {
        this.rootView = rootView;
        this.divider = divider;
        this.llItem = llItem;
        this.rb = rb;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooserActionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooserActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens just below.
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.item_chooser_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooserActionBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still held in "id".
        int id;
        // Checks run as divider, radio button, label. If the divider and the label are both
        // missing, only the divider is reported.
        missingId: {
            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root itself serves as llItem, so it is cast rather than searched;
            // findChildViewById only looks among the root's children. A root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout llItem = (LinearLayout) rootView;

            id = ViewIds.rb;
            AppCompatRadioButton rb = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rb == null) {
                break missingId;
            }

            // The label's id is tv_item, and the exception would name that resource.
            id = ViewIds.tv_item;
            TextView tvItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            return new ItemChooserActionBinding((LinearLayout) rootView, divider, llItem, rb, tvItem
            );
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing entry instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
