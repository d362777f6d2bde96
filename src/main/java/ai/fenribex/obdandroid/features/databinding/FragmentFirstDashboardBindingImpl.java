/*
 * Connects the dashboard layout's five odometer views to the binding fields, with no data
 * expressions. The constructor maps the views by id, and the dirty-flag methods follow the usual
 * rebind protocol. executeBindings only clears the flags, and the view-model setter only stores
 * the reference, so no view content is changed from here.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.odometers.SecondOdometerView;
import ai.fenribex.obdandroid.customviews.odometers.ThirdOdometerView;
import ai.fenribex.obdandroid.features.dashboard.DashboardViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class FragmentFirstDashboardBindingImpl extends FragmentFirstDashboardBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Uses slots 1 to 5 of the 6-entry bindings array, with slot 0 being the root
        // NestedScrollView. The constructor's casts must use the same slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.speedOdoView, 1);
        sViewsWithIds.put(ViewIds.intakeTempOdo, 2);
        sViewsWithIds.put(ViewIds.coolantTempOdo, 3);
        sViewsWithIds.put(ViewIds.distanceOdoView, 4);
        sViewsWithIds.put(ViewIds.rpmOdoView, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentFirstDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFirstDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no LiveData or observable is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (SecondOdometerView) bindings[3]
            , (ThirdOdometerView) bindings[4]
            , (SecondOdometerView) bindings[2]
            , (SecondOdometerView) bindings[5]
            , (SecondOdometerView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only flag 0x2, replacing the all-ones initial value, so hasPendingBindings reports
        // true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only the viewModel id; any other id returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference that getViewModel returns; it sets no flag and requests no rebind.
     */
    @Override
    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Clears the flags under the lock so hasPendingBindings becomes false; no view is read or
     * written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
