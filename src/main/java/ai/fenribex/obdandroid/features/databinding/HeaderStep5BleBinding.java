/*
 * Gives typed access to the LinearLayout root of LayoutIds.header_step5_ble, and to nothing else,
 * since no child IDs are resolved. The inflate overloads funnel into bind, which checks for null
 * and casts the root.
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

public final class HeaderStep5BleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private HeaderStep5BleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderStep5BleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderStep5BleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag keeps the inflater from attaching, while parent still shapes the layout
        // params, so the explicit addView runs only on request and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.header_step5_ble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderStep5BleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type than LinearLayout makes this cast throw.
        return new HeaderStep5BleBinding((LinearLayout) rootView);
    }
}
