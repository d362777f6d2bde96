/*
 * Binds LayoutIds.item_benefit_view_option_b, whose LinearLayout root must contain an
 * AppCompatImageView with ID icon and an SFProW400TextView with ID textView. The inflate overloads
 * end in bind, which looks both children up in order and constructs the binding only when both are
 * found.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemBenefitViewOptionBBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final SFProW400TextView textView;

    private ItemBenefitViewOptionBBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView icon, @NonNull SFProW400TextView textView) {
        this.rootView = rootView;
        this.icon = icon;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBenefitViewOptionBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBenefitViewOptionBBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent affects only layout params, and attachment happens
        // through addView, which requires parent to be non-null.
        View root = inflater.inflate(LayoutIds.item_benefit_view_option_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBenefitViewOptionBBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early means a lookup returned null. id then holds the failing ID,
        // which is icon if neither child exists, because icon is searched first.
        missingId: {
            id = ViewIds.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.textView;
            SFProW400TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reaching this line guarantees both fields are non-null, matching their @NonNull
            // annotations.
            return new ItemBenefitViewOptionBBinding((LinearLayout) rootView, icon, textView);
        }
        // Converts the failing ID into its resource name so that the NullPointerException
        // identifies the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
