/*
 * Locates the fourteen id-tagged views of the edit-car layout in an inflated tree and hands them
 * to the parent binding, each cast to its widget type. The public constructor has mapBindings walk
 * the tree and fill a fifteen-slot array using the numbers in sViewsWithIds. The private
 * constructor casts each slot, resets the root's tag, records itself on the root and requests a
 * first rebind. The layout has no variables, so a rebind only resets the dirty bits and writes
 * nothing to any view.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ViewIds;

public class FragmentEditCarBindingImpl extends FragmentEditCarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a distinct slot from 1 to 14, and slot 0 is the root, which is why
        // mapBindings is asked for 15 slots. Adding a view needs a new slot here and a higher
        // count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.imgEditCarClose, 1);
        sViewsWithIds.put(ViewIds.guideline, 2);
        sViewsWithIds.put(ViewIds.txtCarBrandTitle, 3);
        sViewsWithIds.put(ViewIds.txtChooseCarBrand, 4);
        sViewsWithIds.put(ViewIds.groupCarModel, 5);
        sViewsWithIds.put(ViewIds.txtCarBrandModel, 6);
        sViewsWithIds.put(ViewIds.txtCarBrandModelAsterisk, 7);
        sViewsWithIds.put(ViewIds.txtChooseCarModel, 8);
        sViewsWithIds.put(ViewIds.txtCarBrandYear, 9);
        sViewsWithIds.put(ViewIds.txtChooseCarYear, 10);
        sViewsWithIds.put(ViewIds.txtCarBrandFuelType, 11);
        sViewsWithIds.put(ViewIds.txtChooseCarFuelType, 12);
        sViewsWithIds.put(ViewIds.txtEditCarSave, 13);
        sViewsWithIds.put(ViewIds.txtNewCarWhyRegister, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the parent constructor receives the views, so it runs as
        // an argument of the this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEditCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order: groupCarModel comes first from
        // slot 5, then guideline from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[11]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[6]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[7]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[3]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[9]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextInputEditView) bindings[4]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextInputEditView) bindings[12]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextInputEditView) bindings[8]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextInputEditView) bindings[10]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[13]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done with it. setRootTag then records this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit rather than all ones. executeBindings ignores which bits are
                // set, so any nonzero value just marks work as pending.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
