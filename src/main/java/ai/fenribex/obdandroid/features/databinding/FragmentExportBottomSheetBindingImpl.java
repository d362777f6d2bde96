/*
 * Finds the eight id-tagged views of the export bottom sheet in an inflated tree and passes them
 * to the parent binding, each cast to its widget type. mapBindings fills a nine-slot array from
 * the slot numbers in sViewsWithIds, with the root ConstraintLayout in slot 0. The private
 * constructor then casts and forwards the slots and schedules a first rebind. The dirty bits only
 * track whether that rebind has run, because the layout has no variables or expressions.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ViewIds;

public class FragmentExportBottomSheetBindingImpl extends FragmentExportBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot order follows the layout, not the parent's fields: dragView is slot 1 but is the
        // sixth view passed up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dragView, 1);
        sViewsWithIds.put(ViewIds.btnClose, 2);
        sViewsWithIds.put(ViewIds.tvFileName, 3);
        sViewsWithIds.put(ViewIds.tvFileSize, 4);
        sViewsWithIds.put(ViewIds.devider, 5);
        sViewsWithIds.put(ViewIds.btnOpenFile, 6);
        sViewsWithIds.put(ViewIds.btnCopy, 7);
        sViewsWithIds.put(ViewIds.btnShare, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExportBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentExportBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnClose comes first from slot 2, then the three rows from slots 7, 6 and 8, matching
        // copy, open-file and share.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[3]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a rebind through the library instead of binding at once. hasPendingBindings stays
        // true until executeBindings clears the bits.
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
        // Nothing is observed, so no field change triggers a rebind.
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
