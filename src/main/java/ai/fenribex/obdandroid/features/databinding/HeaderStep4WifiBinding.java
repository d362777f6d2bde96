/*
 * Binds the layout LayoutIds.header_step4_wifi, whose root must be a LinearLayout, and exposes
 * only that root because no child views are looked up. Both inflate overloads end in bind, which
 * wraps the view.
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

public final class HeaderStep4WifiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private HeaderStep4WifiBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderStep4WifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderStep4WifiBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here parent only supplies layout params, and attaching happens below, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.header_step4_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderStep4WifiBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with a ClassCastException.
        return new HeaderStep4WifiBinding((LinearLayout) rootView);
    }
}
