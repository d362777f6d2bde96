/*
 * Exposes the LinearLayout root of LayoutIds.header_step7_wifi through getRoot and binds no child
 * views. Callers inflate through either inflate overload, both of which end in bind, or pass an
 * inflated root straight to bind.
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

public final class HeaderStep7WifiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private HeaderStep7WifiBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderStep7WifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderStep7WifiBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent gives the new view its layout params without attaching it, and attachment is done
        // by addView only when requested, so parent must then be non-null.
        View root = inflater.inflate(LayoutIds.header_step7_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderStep7WifiBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout ends in a ClassCastException here.
        return new HeaderStep7WifiBinding((LinearLayout) rootView);
    }
}
