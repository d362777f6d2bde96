/*
 * Wraps the root of LayoutIds.header_step6_wifi, which must be a LinearLayout, and binds no child
 * views. Both inflate overloads create the view and hand it to bind, which checks it and stores it
 * for getRoot.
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

public final class HeaderStep6WifiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private HeaderStep6WifiBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderStep6WifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderStep6WifiBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater uses parent only for layout params, so attaching
        // waits for addView, which needs parent to be non-null.
        View root = inflater.inflate(LayoutIds.header_step6_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderStep6WifiBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws if the root of the layout is not a LinearLayout.
        return new HeaderStep6WifiBinding((LinearLayout) rootView);
    }
}
