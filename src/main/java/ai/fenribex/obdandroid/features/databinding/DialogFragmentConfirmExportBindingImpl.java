/*
 * Binds a layout's root ConstraintLayout and five child views to typed fields. A static table
 * gives each child id a slot from 1 to 5 in a six-slot array that mapBindings fills from the
 * inflated root, with slot 0 holding the root. A single long, mDirtyFlags, holds the pending-work
 * state: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, each
 * under a lock on this. The one variable, a CommandListViewModel, is stored but never written to a
 * view.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.features.livedata.CommandListViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class DialogFragmentConfirmExportBindingImpl extends DialogFragmentConfirmExportBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgSymbol, 1);
        sViewsWithIds.put(ViewIds.txtTitle, 2);
        sViewsWithIds.put(ViewIds.txtContent, 3);
        sViewsWithIds.put(ViewIds.txtConfirm, 4);
        sViewsWithIds.put(ViewIds.txtCancel, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogFragmentConfirmExportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentConfirmExportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 1, 5, 4, 3, 2, and each cast must match the view type
        // at that slot's id: slot 5 (txtCancel in the table) must be an SFProW400TextView, or a
        // ClassCastException is thrown. The 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[5]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[4]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[3]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true. When the constructor
                // calls this method, it also replaces the all-ones value the field initializer
                // set.
                mDirtyFlags = 0x2L;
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
        // Returns true only for the chooseSensorViewModel id. A value of another type under that
        // id fails the cast.
        if (BindingVariables.chooseSensorViewModel == variableId) {
            setChooseSensorViewModel((CommandListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChooseSensorViewModel(@Nullable CommandListViewModel ChooseSensorViewModel) {
        // Only the field changes here: no dirty bit is set and no rebind is requested.
        this.mChooseSensorViewModel = ChooseSensorViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written, so a rebind does nothing but clear the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
