/*
 * Concrete binding for the not-connected dialog. One pass over the inflated tree fills six slots,
 * the root plus five id-bearing views, and those views reach the parent in its parameter order. A
 * dirty-flag word records whether a rebind is pending. The layout has no variables and no watched
 * fields, so executing bindings only clears that flag.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class DialogFragmentNotConnectedBindingImpl extends DialogFragmentNotConnectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slot numbers follow these calls in order. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgSymbol, 1);
        sViewsWithIds.put(ViewIds.txtInfoSensorTitle, 2);
        sViewsWithIds.put(ViewIds.txtInfoSensorContent, 3);
        sViewsWithIds.put(ViewIds.txtDemoCar, 4);
        sViewsWithIds.put(ViewIds.txtInfoSensorOK, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll lowers the value to 0x1. Zero means
     * no rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentNotConnectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogFragmentNotConnectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the parent's order: image 1, demo car 4, content 3, OK 5,
        // title 2.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (SFProW700TextView) bindings[4],
                (SFProW400TextView) bindings[3], (SFProW700TextView) bindings[5], (SFProW700TextView) bindings[2]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's view tag after mapping has read it. The binding is then stored on the
        // root below.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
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
        // Stores nothing for any id and still returns true, so a caller checking the result sees
        // every variable as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind. No view value is written.
            mDirtyFlags = 0L;
        }
    }
}
