/*
 * Binds the layout LayoutIds.item_benefit_ds_a: a LinearLayout root holding an AppCompatImageView
 * with ID icon and an SFProW400TextView with ID textView. Both inflate overloads build the root
 * and pass it to bind, which looks up the two children and throws if either is absent.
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

public final class ItemBenefitDsABinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final SFProW400TextView textView;

    private ItemBenefitDsABinding(@NonNull LinearLayout rootView,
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
    public static ItemBenefitDsABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBenefitDsABinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, and attaching is done below, so parent must not be
        // null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_benefit_ds_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBenefitDsABinding bind(@NonNull View rootView) {
        int id;
        // The labeled block exits early on the first missing child and leaves id set to that
        // child's ID. Since icon is checked first, the error names icon when both children are
        // absent.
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

            return new ItemBenefitDsABinding((LinearLayout) rootView, icon, textView);
        }
        // Turns the numeric ID into its full resource name, so the message says which child was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
