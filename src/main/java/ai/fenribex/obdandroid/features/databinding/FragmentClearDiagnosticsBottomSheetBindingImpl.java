/*
 * Concrete holder for fragment_clear_diagnostics_bottom_sheet. mapBindings collects the root and
 * three identified views into a four-slot array, and the private constructor casts the slots into
 * clearBtn, tvSelectType and tvTitle. setVariable accepts only the viewModel id and forwards it to
 * setViewModel, which stores the reference. executeBindings only clears the dirty flags, so the
 * view model does not change what the views show.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class FragmentClearDiagnosticsBottomSheetBindingImpl extends FragmentClearDiagnosticsBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout; tvTitle, tvSelectType and clearBtn take slots 1 to
        // 3, so mapBindings is asked for 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.tvSelectType, 2);
        sViewsWithIds.put(ViewIds.clearBtn, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentClearDiagnosticsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentClearDiagnosticsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse: clearBtn receives bindings[3] and tvTitle receives
        // bindings[1], matching the parent's parameter order. Swapping two slots would compile and
        // store the wrong view.
        super(bindingComponent, root, 0
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[3]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[2]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read the tree, then setRootTag records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, so this bit keeps hasPendingBindings true
                // until executeBindings runs.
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
        // For example, setVariable(BindingVariables.viewModel, vm) casts vm to HomeViewModel,
        // stores it and returns true. An object of another type makes the cast throw
        // ClassCastException.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ai.fenribex.obdandroid.features.home.HomeViewModel) variable);
        }
        else {
            // Every other id, including one this layout does not declare, leaves the field
            // unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ai.fenribex.obdandroid.features.home.HomeViewModel ViewModel) {
        // Only stores the reference that getViewModel returns; no dirty bit is set and no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no observed change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags without reading the view model or writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
