/*
 * Concrete holder for fragment_clear. The public constructor maps the root and two identified
 * views into a three-slot array, and the private one casts slots 1 and 2 into headerVideo and
 * title. Variables arrive either through the typed setters or through setVariable, which matches
 * BindingVariables ids and forwards to those setters. The setters only store references, and
 * executeBindings clears the dirty flags without writing to any view.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class FragmentClearBindingImpl extends FragmentClearBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the NestedScrollView root, so headerVideo and title take slots 1 and 2, and
        // mapBindings is asked for 3 entries.
        sViewsWithIds.put(ViewIds.headerVideo, 1);
        sViewsWithIds.put(ViewIds.title, 2);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes headerVideo and slot 2 becomes title, in the parent constructor's
        // parameter order; 0 local fields are registered.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag after mapBindings has read the tree, then setRootTag records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings tests only for non-zero, so this single bit 0x4 marks the
                // binding pending until executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // For example, setVariable(BindingVariables.viewModel, vm) fails this test, matches the
        // next, casts vm to DiagnosticsViewModel and returns true. An object of another type makes
        // the cast throw ClassCastException.
        if (BindingVariables.mapObdResponse == variableId) {
            setMapObdResponse((ai.fenribex.obdandroid.data.model.MapObdResponse) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((ai.fenribex.obdandroid.features.diagnostics.DiagnosticsViewModel) variable);
        }
        else {
            // An unmatched id leaves both fields unchanged and returns false, so the caller can
            // tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapObdResponse(@Nullable ai.fenribex.obdandroid.data.model.MapObdResponse MapObdResponse) {
        // Only stores the reference that getMapObdResponse returns; no dirty bit is set and no
        // rebind is requested.
        this.mMapObdResponse = MapObdResponse;
    }
    @Override
    public void setViewModel(@Nullable ai.fenribex.obdandroid.features.diagnostics.DiagnosticsViewModel ViewModel) {
        // Only stores the reference that getViewModel returns.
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
            // Resets the flags only; neither stored variable is read here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
