/*
 * Resolves the store layout into the binding's fields. mapBindings fills a seven-slot array, and
 * the private constructor casts the slots to their view types and wraps the included terms layout
 * in its own binding. It then clears tags on two unnamed containers, registers itself on the root
 * and requests a rebind. The layout has no variables or observable fields, so executeBindings just
 * resets the dirty flag that invalidateAll sets.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public class ActivityStoreBindingImpl extends ActivityStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the two containers without ids, so the mapped ids start at 2 and run
        // to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutTermPolicy, 2);
        sViewsWithIds.put(ViewIds.imgBack, 3);
        sViewsWithIds.put(ViewIds.guidelineTop, 4);
        sViewsWithIds.put(ViewIds.bottom_sheet, 5);
        sViewsWithIds.put(ViewIds.rvDirectStore, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * Nonzero means bindings are pending: -1 at creation, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For the included layout, slot 2 holds its root view, which LayoutTermPolicyBinding.bind
        // wraps; a null slot leaves the field null.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[5]
            , (Guideline) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (bindings[2] != null) ? LayoutTermPolicyBinding.bind((View) bindings[2]) : null
            , (RecyclerView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner container has no id, so it gets no public field and only its tag is cleared.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
