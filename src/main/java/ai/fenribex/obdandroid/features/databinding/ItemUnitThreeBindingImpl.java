/*
 * Fills the item_unit_three binding's fields from a view tree and tracks whether a rebind is
 * pending. mapBindings first collects the root and the four identified views into a five-slot
 * array. The private constructor casts each slot into place, tags the root with this binding, and
 * calls invalidateAll to set the dirty flag and request a rebind. executeBindings then only clears
 * that flag, since there are no variables or observed fields to apply.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ItemUnitThreeBindingImpl extends ItemUnitThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // txtUnitTitle takes slot 1 and the other three views take slots 2 to 4. This is why the
        // private constructor passes bindings[2], [3] and [4] before bindings[1], matching the
        // name-ordered parameters.
        sViewsWithIds.put(ViewIds.txtUnitTitle, 1);
        sViewsWithIds.put(ViewIds.txtUnitFirst, 2);
        sViewsWithIds.put(ViewIds.txtUnitSecond, 3);
        sViewsWithIds.put(ViewIds.txtUnitThird, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUnitThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUnitThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[2]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[3]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[4]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[1]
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set: right after construction and after any
            // later invalidateAll, until executeBindings sets the flag back to 0.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
