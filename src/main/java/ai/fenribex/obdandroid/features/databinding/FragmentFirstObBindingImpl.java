/*
 * Maps the fragment_first_ob layout onto its binding: the root ConstraintLayout and one Guideline
 * come from a two-entry bindings array. Nothing is observed and no variable is stored, so the
 * dirty-flag methods only track whether the initial pass has run.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public class FragmentFirstObBindingImpl extends FragmentFirstObBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The Guideline sits in slot 1 and the root in slot 0, matching the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.mainGuideline, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentFirstObBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFirstObBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observer slot exists and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Through invalidateAll, sets the single flag 0x1 so one rebind pass is scheduled; that
        // pass only clears the flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    /**
     * Clearing the flag makes hasPendingBindings false; no view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
