/*
 * Holds the LinearLayout root of LayoutIds.header_step6_bl as a ViewBinding with no child
 * references. Inflation goes through the inflate overloads into bind, and bind also accepts an
 * existing root, rejecting null with a NullPointerException.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;

public final class HeaderStep6BlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private HeaderStep6BlBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderStep6BlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderStep6BlBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params at this point, so attaching is left to the addView
        // below, which requires parent to be non-null.
        View root = inflater.inflate(LayoutIds.header_step6_bl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderStep6BlBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root has to be a LinearLayout, or this cast throws a ClassCastException.
        return new HeaderStep6BlBinding((LinearLayout) rootView);
    }
}
