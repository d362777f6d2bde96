/*
 * Concrete freeze-frame dialog binding. The constructor collects the root and four id-tagged views
 * into a five-slot array through mapBindings, hands them to the parent and marks the binding
 * dirty. setVariable and setChooseSensorViewModel only store the view model. executeBindings only
 * clears the dirty flags, so no view is updated from the model. invalidateAll, hasPendingBindings
 * and executeBindings read or write the same flag long under the instance lock.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.features.livedata.CommandListViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class DialogFragmentFreezeFrameBindingImpl extends DialogFragmentFreezeFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 4 follow the root in slot 0. For example, txtInfoSensorContent lands in slot
        // 3, which the constructor casts to SFProW400TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgSymbol, 1);
        sViewsWithIds.put(ViewIds.txtInfoSensorTitle, 2);
        sViewsWithIds.put(ViewIds.txtInfoSensorContent, 3);
        sViewsWithIds.put(ViewIds.txtInfoSensorOK, 4);
    }

    /**
     * -1 sets every bit, so the binding reports pending work until the constructor's invalidateAll
     * narrows the value to 0x2.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogFragmentFreezeFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogFragmentFreezeFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (image, content, OK, title), which is why
        // the slots are taken out of sequence: 1, 3, 4, 2.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[3]
                , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[4]
                , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag bit, then requestRebind asks the base class to run
            // executeBindings, which clears it again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id leaves the view model untouched and returns false. A matching id with a
        // value of the wrong type throws ClassCastException.
        if (BindingVariables.chooseSensorViewModel == variableId) {
            setChooseSensorViewModel((CommandListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChooseSensorViewModel(@Nullable CommandListViewModel ChooseSensorViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mChooseSensorViewModel = ChooseSensorViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
