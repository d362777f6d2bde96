/*
 * Wraps the LinearLayout root of LayoutIds.header_step5_bl in a ViewBinding that holds nothing but
 * that root. The inflate overloads build the view and pass it to bind, and bind can also take a
 * root that was inflated elsewhere.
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

public final class HeaderStep5BlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private HeaderStep5BlBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderStep5BlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderStep5BlBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but without attaching gives the view parent's layout params, and
        // addView below then attaches it, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.header_step5_bl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderStep5BlBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws a ClassCastException unless the layout's root is a LinearLayout.
        return new HeaderStep5BlBinding((LinearLayout) rootView);
    }
}
