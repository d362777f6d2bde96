/*
 * Concrete binding for the other-value input dialog. Mapping the inflated tree fills four slots,
 * the root plus three id-bearing views, and these are passed to the parent in its parameter order.
 * A dirty-flag word notes a pending rebind. With no variables or watched fields, executing
 * bindings only clears it.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400EditTextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class DialogFragmentOtherValueInputBindingImpl extends DialogFragmentOtherValueInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 1 to 3 follow these calls in order, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.txtHeader, 1);
        sViewsWithIds.put(ViewIds.edValue, 2);
        sViewsWithIds.put(ViewIds.txtInfoSensorOK, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll lowers the value to 0x1. Zero means
     * nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentOtherValueInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogFragmentOtherValueInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the parent's order: edit field 2, header 1, OK 3.
        super(bindingComponent, root, 0, (SFProW400EditTextView) bindings[2], (SFProW400TextView) bindings[1],
                (SFProW700TextView) bindings[3]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's view tag after mapping has read it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Flags a pending rebind right after the binding is stored on the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work. The edit field and labels are left untouched.
            mDirtyFlags = 0L;
        }
    }
}
