/*
 * Holds references to the views of the activity_direct_store_a layout, whose root is a
 * RelativeLayout. inflate creates the view tree and passes it to bind. bind looks up each required
 * child by ID in a fixed order and binds the included term-policy layout through
 * LayoutTermPolicyBinding. It builds the object only if every lookup succeeds; the first missing
 * view stops the search with a NullPointerException that names that view's resource.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDirectStoreABinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RippleView closeButton;

    @NonNull
    public final AppCompatImageView img;

    /**
     * A nested binding for the included layout, built from the child view found at
     * layout_term_policy instead of a plain view reference.
     */
    @NonNull
    public final LayoutTermPolicyBinding layoutTermPolicy;

    @NonNull
    public final RecyclerView rvDirectStore;

    @NonNull
    public final RecyclerView rvDirectStoreBenefit;

    @NonNull
    public final SFProW700TextView tvAccess;

    private ActivityDirectStoreABinding(@NonNull RelativeLayout rootView
        , @NonNull RippleView closeButton, @NonNull AppCompatImageView img
        , @NonNull LayoutTermPolicyBinding layoutTermPolicy, @NonNull RecyclerView rvDirectStore
        , @NonNull RecyclerView rvDirectStoreBenefit, @NonNull SFProW700TextView tvAccess
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.img = img;
        this.layoutTermPolicy = layoutTermPolicy;
        this.rvDirectStore = rvDirectStore;
        this.rvDirectStoreBenefit = rvDirectStoreBenefit;
        this.tvAccess = tvAccess;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view that bind was given, typed as RelativeLayout.
        return rootView;
    }

    @NonNull
    public static ActivityDirectStoreABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDirectStoreABinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout parameters from it, but attaching is always
        // done separately below; when attachToParent is true, parent must not be null or addView
        // throws.
        View root = inflater.inflate(LayoutIds.activity_direct_store_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDirectStoreABinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break straight to the throw below, while id
        // still holds the ID that was being looked up.
        missingId: {
            id = ViewIds.closeButton;
            // findChildViewById is generic, so the result is cast to RippleView on assignment; a
            // view of any other type at this ID throws ClassCastException here instead of the
            // missing-view error.
            RippleView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = ViewIds.img;
                AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
                if (img != null) {
                    id = ViewIds.layout_term_policy;
                    View layoutTermPolicy = ViewBindings.findChildViewById(rootView, id);
                    if (layoutTermPolicy != null) {
                        // This runs before rvDirectStore is checked, so if the nested bind throws,
                        // none of the later lookups happen.
                        LayoutTermPolicyBinding binding_layoutTermPolicy = LayoutTermPolicyBinding.bind(layoutTermPolicy);
                        id = ViewIds.rvDirectStore;
                        RecyclerView rvDirectStore = ViewBindings.findChildViewById(rootView, id);
                        if (rvDirectStore != null) {
                            id = ViewIds.rvDirectStoreBenefit;
                            RecyclerView rvDirectStoreBenefit = ViewBindings.findChildViewById(rootView, id);
                            if (rvDirectStoreBenefit != null) {
                                id = ViewIds.tvAccess;
                                SFProW700TextView tvAccess = ViewBindings.findChildViewById(rootView, id);
                                if (tvAccess != null) {
                                    // The root is cast to RelativeLayout, so even after every
                                    // lookup succeeds, bind fails on a view tree whose root is
                                    // another type.
                                    return new ActivityDirectStoreABinding((RelativeLayout)rootView, closeButton, img
                                        , binding_layoutTermPolicy, rvDirectStore, rvDirectStoreBenefit
                                        , tvAccess);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Example: if img is absent, the closeButton lookup passes, id is left at ViewIds.img, and
        // the message is the prefix followed by the resource name of that ID.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
