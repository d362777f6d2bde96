/*
 * Concrete binding for the activity_direct_store_one layout. mapBindings fills an eight-slot array
 * in which slot 0 is the root NestedScrollView and slot 1 an inner ConstraintLayout, while six
 * id-bearing views occupy slots 2 through 7. The constructor casts those slots and wraps the
 * term-policy include in LayoutTermPolicyBinding. It then clears the containers' tags, registers
 * the binding on the root, and marks it dirty. There are no variables or observed fields, so a
 * rebind only clears the dirty flag.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ViewIds;

public class ActivityDirectStoreOneBindingImpl extends ActivityDirectStoreOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With sIncludes null, the term-policy include is found by its id as a plain view in slot
        // 2 and is wrapped by hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 hold the two id-less containers kept in
        // mboundView0 and mboundView1.
        sViewsWithIds.put(ViewIds.layout_term_policy, 2);
        sViewsWithIds.put(ViewIds.closeButton, 3);
        sViewsWithIds.put(ViewIds.bannerVideo, 4);
        sViewsWithIds.put(ViewIds.tvAccess, 5);
        sViewsWithIds.put(ViewIds.rvDirectStoreBenefit, 6);
        sViewsWithIds.put(ViewIds.rvDirectStore, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDirectStoreOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 through 7, matching the highest slot number used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDirectStoreOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped only when present. If the include's view was not found, null is passed
        // for layoutTermPolicy instead of calling LayoutTermPolicyBinding.bind.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (com.andexert.library.RippleView) bindings[3]
            , bindings[2] != null ? LayoutTermPolicyBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is an inner ConstraintLayout without an id. Like the root, its tag is reset to
        // null after mapping.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough, since no variables exist to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value, whether the initial all-ones value or the bit set by
            // invalidateAll, means a rebind is pending.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
