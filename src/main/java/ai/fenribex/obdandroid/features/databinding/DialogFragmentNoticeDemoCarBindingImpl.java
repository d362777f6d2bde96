/*
 * Concrete binding for the demo-car notice dialog. Mapping the inflated tree fills seven slots,
 * the root plus six id-bearing views, and those views are passed to the parent constructor in its
 * parameter order. A dirty-flag word tracks whether a rebind is pending. The layout has no
 * variables or watched fields, so executing bindings only resets that word.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class DialogFragmentNoticeDemoCarBindingImpl extends DialogFragmentNoticeDemoCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 1 to 6 follow the order of these calls. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgSymbol, 1);
        sViewsWithIds.put(ViewIds.txtTitle, 2);
        sViewsWithIds.put(ViewIds.txtContent, 3);
        sViewsWithIds.put(ViewIds.linearDontShowAgain, 4);
        sViewsWithIds.put(ViewIds.ckbDontShowAgain, 5);
        sViewsWithIds.put(ViewIds.txtOK, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts fully set and is lowered to 0x1 by the constructor's invalidateAll. Zero means no
     * rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentNoticeDemoCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogFragmentNoticeDemoCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the parent's parameter order: checkbox 5, image 1, row 4,
        // content 3, OK 6, title 2.
        super(bindingComponent, root, 0, (CheckBox) bindings[5], (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[4], (SFProW400TextView) bindings[3], (SFProW700TextView) bindings[6],
                (SFProW700TextView) bindings[2]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's view tag once mapping has read it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Stores this binding on the root, then flags everything dirty and schedules the first
        // rebind.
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
        // Ignores the id and variable and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pending state. No view is updated.
            mDirtyFlags = 0L;
        }
    }
}
