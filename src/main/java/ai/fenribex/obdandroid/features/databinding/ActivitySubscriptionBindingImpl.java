/*
 * Resolves the subscription layout into its binding. mapBindings walks the tree into a twelve-slot
 * array. The private constructor casts ten slots into the public fields, wraps the included terms
 * layout in its own binding, and keeps the outer scroll view and inner container privately. After
 * tagging and requesting a rebind there is nothing to apply, since no variables or observable
 * fields exist, so executeBindings only resets the dirty flag.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW500TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW600TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources.ViewIds;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root NestedScrollView and slot 1 the inner ConstraintLayout, neither with
        // a mapped id, so the ten ids fill slots 2 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutTermPolicy, 2);
        sViewsWithIds.put(ViewIds.imgBack, 3);
        sViewsWithIds.put(ViewIds.txtTitle, 4);
        sViewsWithIds.put(ViewIds.layoutContentSubscription, 5);
        sViewsWithIds.put(ViewIds.listView, 6);
        sViewsWithIds.put(ViewIds.txtNoManageSubscription, 7);
        sViewsWithIds.put(ViewIds.btnCancelSubscription, 8);
        sViewsWithIds.put(ViewIds.btnCancelSubscriptionView, 9);
        sViewsWithIds.put(ViewIds.btnHowToCancel, 10);
        sViewsWithIds.put(ViewIds.btnHowToCancelView, 11);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * Pending while nonzero: -1 at creation, 1 after invalidateAll, 0 once executeBindings has
     * run.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the two unnamed containers plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read out of order because the super constructor takes its views in
        // field-name order. For example, slot 8 (the cancel ripple) comes first and slot 4 (the
        // title) comes last.
        super(bindingComponent, root, 0
            , (RippleView) bindings[8]
            , (SFProW700TextView) bindings[9]
            , (RippleView) bindings[10]
            , (SFProW600TextView) bindings[11]
            , (ShapeableImageView) bindings[3]
            , (FrameLayout) bindings[5]
            , (bindings[2] != null) ? LayoutTermPolicyBinding.bind((View) bindings[2]) : null
            , (RecyclerView) bindings[6]
            , (SFProW400TextView) bindings[7]
            , (SFProW500TextView) bindings[4]
            );
        // Both unnamed containers have their tags cleared once mapBindings has placed them in the
        // array.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist in this layout, so the only work is marking bindings as applied, under
     * the same lock that hasPendingBindings reads.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
