/*
 * Holds references to the views of the activity_direct_store_b layout: a close button, a header
 * ConstraintLayout, an image, the included term-policy layout, two lists and two text views, all
 * under a RelativeLayout root. The inflate methods create the view tree and pass it to bind. bind
 * looks up the eight required children in a fixed order and builds the object only when all are
 * present. Otherwise the first missing view stops the search, and a NullPointerException names
 * that view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDirectStoreBBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RippleView closeButton;

    /**
     * A plain ConstraintLayout found by ID; unlike layoutTermPolicy, it gets no nested binding.
     */
    @NonNull
    public final ConstraintLayout constrainHeader;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final LayoutTermPolicyBinding layoutTermPolicy;

    @NonNull
    public final RecyclerView rvDirectStore;

    @NonNull
    public final RecyclerView rvDirectStoreBenefit;

    @NonNull
    public final SFProW700TextView tvAccess;

    @NonNull
    public final SFProW700TextView txtTitle;

    /**
     * Takes the root plus eight bound items in the order bind finds them; every field is final and
     * is set only here.
     */
    private ActivityDirectStoreBBinding(@NonNull RelativeLayout rootView
        , @NonNull RippleView closeButton, @NonNull ConstraintLayout constrainHeader
        , @NonNull AppCompatImageView img, @NonNull LayoutTermPolicyBinding layoutTermPolicy
        , @NonNull RecyclerView rvDirectStore, @NonNull RecyclerView rvDirectStoreBenefit
        , @NonNull SFProW700TextView tvAccess, @NonNull SFProW700TextView txtTitle
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.constrainHeader = constrainHeader;
        this.img = img;
        this.layoutTermPolicy = layoutTermPolicy;
        this.rvDirectStore = rvDirectStore;
        this.rvDirectStoreBenefit = rvDirectStoreBenefit;
        this.tvAccess = tvAccess;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received, so it is the root of the inflated
        // layout and never the parent.
        return rootView;
    }

    @NonNull
    public static ActivityDirectStoreBBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is built without a parent's layout parameters and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDirectStoreBBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because attaching through the inflater would return
        // the parent; adding the view afterwards lets bind always receive the layout's own root.
        View root = inflater.inflate(LayoutIds.activity_direct_store_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDirectStoreBBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check below breaks out of this block to the throw, and the value left in id
        // says which view was missing.
        missingId: {
            id = ViewIds.closeButton;
            RippleView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                // constrainHeader is checked second, right after closeButton, so a missing header
                // is reported before img or the term-policy include is looked at.
                id = ViewIds.constrainHeader;
                ConstraintLayout constrainHeader = ViewBindings.findChildViewById(rootView, id);
                if (constrainHeader != null) {
                    id = ViewIds.img;
                    AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
                    if (img != null) {
                        id = ViewIds.layout_term_policy;
                        View layoutTermPolicy = ViewBindings.findChildViewById(rootView, id);
                        if (layoutTermPolicy != null) {
                            // The child that was found is passed to LayoutTermPolicyBinding.bind,
                            // and only the resulting nested binding is kept; the raw View itself
                            // is not stored.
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
                                        // txtTitle is the last lookup, and bind returns only when
                                        // it is found too.
                                        id = ViewIds.txtTitle;
                                        SFProW700TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (txtTitle != null) {
                                            // The cast assumes the layout root is a
                                            // RelativeLayout; any other root type fails with
                                            // ClassCastException here, even after all eight
                                            // lookups pass.
                                            return new ActivityDirectStoreBBinding((RelativeLayout)rootView, closeButton
                                                , constrainHeader, img, binding_layoutTermPolicy, rvDirectStore
                                                , rvDirectStoreBenefit, tvAccess, txtTitle);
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
                break missingId;
            }
            break missingId;
        }
        // Example: if every view except txtTitle exists, seven lookups pass, id stays at
        // ViewIds.txtTitle, and getResourceName turns that ID into the name shown in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
