/*
 * Finds the five id-tagged views of the direct-store layout in an inflated tree and passes them to
 * the parent binding, each cast to its widget type. The public constructor has mapBindings fill a
 * six-slot array, with the root ConstraintLayout in slot 0. The private constructor casts and
 * forwards the slots, then requests a first rebind. Because the layout has no variables or
 * expressions, a rebind only clears the dirty bits.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ViewIds;

public class FragmentDirectStoreHalfOneBindingImpl extends FragmentDirectStoreHalfOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the array index that mapBindings fills for that view id. Slot 0 is kept
        // for the root, so the array needs 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tvAccess, 1);
        sViewsWithIds.put(ViewIds.rvDirectStoreBenefit, 2);
        sViewsWithIds.put(ViewIds.rvDirectStore, 3);
        sViewsWithIds.put(ViewIds.tvOr, 4);
        sViewsWithIds.put(ViewIds.btnWatchAds, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDirectStoreHalfOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDirectStoreHalfOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order, so slot 5 (btnWatchAds) is
        // passed first.
        super(bindingComponent, root, 0
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[1]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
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
            // This layout declares no variables, so every id is reported as set and nothing is
            // stored.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
