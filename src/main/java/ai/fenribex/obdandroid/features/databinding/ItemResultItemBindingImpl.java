/*
 * Concrete binding for one item_result_item row. mapBindings walks the root and fills a 7-slot
 * array: index 0 is the LinearLayoutCompat root, and indexes 1 to 6 are the six text views mapped
 * in sViewsWithIds. The private constructor casts each slot into the superclass's alphabetical
 * parameter order. A dirty flag guarded by synchronized(this) is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings. No variables exist, so binding passes leave the
 * views unchanged.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ItemResultItemBindingImpl extends ItemResultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the bindings indexes cast below; for example, faultCode is slot
        // 1 and search is slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.faultCode, 1);
        sViewsWithIds.put(ViewIds.dtcStatus, 2);
        sViewsWithIds.put(ViewIds.controlUnit, 3);
        sViewsWithIds.put(ViewIds.status, 4);
        sViewsWithIds.put(ViewIds.desc, 5);
        sViewsWithIds.put(ViewIds.search, 6);
    }

    public ItemResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus six mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the order: controlUnit comes from slot 3, desc from 5, dtcStatus from 2,
        // faultCode from 1, resultItem (the root) from 0, search from 6 and status from 4.
        super(bindingComponent, root, 0
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[3]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[5]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[2]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[6]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[4]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.resultItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with one pending bit.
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, no field change ever marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
