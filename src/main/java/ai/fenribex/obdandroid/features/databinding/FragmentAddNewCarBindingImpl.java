/*
 * Concrete holder for fragment_add_new_car. A static table numbers each identified view. The
 * public constructor has mapBindings gather the views from the inflated tree into an array by
 * those numbers, and the private constructor casts each slot into the matching parent field. No
 * variable is stored and executeBindings writes to no view, so the dirty flag is only set and
 * cleared: invalidateAll sets it and requests a rebind, executeBindings resets it, and
 * hasPendingBindings reports whether it is still set.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ViewIds;

public class FragmentAddNewCarBindingImpl extends FragmentAddNewCarBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so the ids take slots 1 to 14. For example,
        // ViewIds.groupCarModel goes to slot 5, which the private constructor reads back as
        // bindings[5] for groupCarModel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.imgAddNewCarClose, 1);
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
        sViewsWithIds.put(ViewIds.txtNewCarRegister, 13);
        sViewsWithIds.put(ViewIds.txtNewCarWhyRegister, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddNewCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call so that the filled array can be passed on.
        // The count 15 must be the highest slot plus one, or slot 14 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // names its slot. Swapping two slots of the same view type would still compile but store
        // the wrong view. The 0 registers no local fields.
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
        // Clears the root layout's plain tag after mapBindings has read the tree.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first pending frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, here and in
        // hasPendingBindings and executeBindings, so the three see each other's updates.
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1; either value makes
                // hasPendingBindings return true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so the result depends only on whether the flags are
            // zero.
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
        // With zero local fields registered there is no observed field to report, so this returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags without writing to any view, so a rebind leaves the views as they
            // were inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
