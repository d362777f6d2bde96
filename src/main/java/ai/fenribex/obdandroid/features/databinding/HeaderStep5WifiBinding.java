/*
 * Binds LayoutIds.header_step5_wifi by keeping its LinearLayout root, the only view this binding
 * exposes. The single-argument inflate delegates with no parent, the three-argument one inflates
 * and optionally attaches, and both finish in bind.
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

public final class HeaderStep5WifiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private HeaderStep5WifiBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderStep5WifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderStep5WifiBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false yields correct layout params without attaching,
        // so attachToParent true with a null parent would fail at addView.
        View root = inflater.inflate(LayoutIds.header_step5_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderStep5WifiBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the inflated root to be a LinearLayout and otherwise throws.
        return new HeaderStep5WifiBinding((LinearLayout) rootView);
    }
}
