/*
 * Concrete binding for item_list_my_garage that maps the inflated tree into five slots, the root
 * and four id'd views, and hands them to the parent class's fields. It clears the root's mapping
 * tag, stores the binding on the root, and marks itself dirty to schedule a first pass. No
 * variables or observed fields are bound, so that pass only clears the flag.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ItemListMyGarageBindingImpl extends ItemListMyGarageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 map ids, and slot 0 is the root. The constructor passes bindings[1] as
        // imgCarLogo and bindings[4] as imgCheck, so renumbering an entry here requires the same
        // change in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgCarLogo, 1);
        sViewsWithIds.put(ViewIds.txtCarName, 2);
        sViewsWithIds.put(ViewIds.txtCarVin, 3);
        sViewsWithIds.put(ViewIds.imgCheck, 4);
    }

    public ItemListMyGarageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListMyGarageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[2]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[3]
            );
        // rootView is the root from slot 0, so this clears the root's mapping tag before
        // setRootTag stores the binding there.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until executeBindings resets it
                // to 0.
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
        // No observable fields are registered (count 0), so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated in a pass; clearing the flag is what marks the pending bindings
            // as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
