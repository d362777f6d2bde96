/*
 * Concrete binding for item_freeze_frame that resolves the layout's views into numbered slots and
 * keeps a dirty flag. The constructor maps the inflated tree into a four-slot array, hands the
 * text views to the parent class, and tags the root so the binding can be found from it. It then
 * marks everything dirty to schedule a first pass. The class binds no variables and observes no
 * fields, so a rebinding pass only clears the flag.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ItemFreezeFrameBindingImpl extends ItemFreezeFrameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // has no entry. The constructor reads slots by the same numbers: txtItemPid comes from
        // slot 1 and txtItemDisplayName from slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.txtItemPid, 1);
        sViewsWithIds.put(ViewIds.txtItemDisplayName, 2);
        sViewsWithIds.put(ViewIds.txtItemValue, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemFreezeFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 4 covers the root plus the three mapped ids; it must exceed the highest
        // slot number used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFreezeFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[2]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[1]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping read from the root; setRootTag then stores this binding on
        // the root so it can be recovered from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit; this narrows the flags to bit 0, and any
                // non-zero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags locks this, so a flag set in invalidateAll cannot be
        // lost against the clear in executeBindings.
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
        // With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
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
