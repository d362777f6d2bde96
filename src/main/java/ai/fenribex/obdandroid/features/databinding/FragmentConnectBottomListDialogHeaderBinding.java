/*
 * Binds a layout whose root is its only view, a SFProW400TextView, so rootView and header refer to
 * the same object. inflate never lets the inflater attach the view; it adds the view to the parent
 * itself when asked, then bind builds the instance by casting that root.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Holds view bindings for fragment_connect_bottom_list_dialog_header.xml layout.
 */
public final class FragmentConnectBottomListDialogHeaderBinding implements ViewBinding {

    @NonNull
    private final SFProW400TextView rootView;

    @NonNull
    public final SFProW400TextView header;

    private FragmentConnectBottomListDialogHeaderBinding(@NonNull SFProW400TextView rootView, @NonNull SFProW400TextView header) {
        this.rootView = rootView;
        this.header = header;
    }

    @Override
    @NonNull
    public SFProW400TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentConnectBottomListDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConnectBottomListDialogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated view rather than the parent, so bind
        // below receives the header itself.
        View root = inflater.inflate(app.resources.LayoutIds.fragment_connect_bottom_list_dialog_header, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentConnectBottomListDialogHeaderBinding bind(@NonNull View rootView) {
        // The explicit check reports a null view as "rootView", because the @NonNull annotation
        // does not stop a null at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {

            // Both fields get the same view, and a root of any other class throws a
            // ClassCastException.
            return new FragmentConnectBottomListDialogHeaderBinding((SFProW400TextView)rootView, (SFProW400TextView)rootView);
        }
    }
}
