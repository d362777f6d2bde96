/*
 * Wires an eleven-view layout to its fields. mapBindings fills an eleven-slot array from the root:
 * slot 0 is the root ConstraintLayout, and slots 1 to 10 are the children listed in the static id
 * table. The constructor hands those slots to the superclass, registers this binding on the root
 * and flags a full rebind. The CommandListViewModel is accepted through setVariable or its setter
 * and kept in the inherited field. executeBindings only clears mDirtyFlags, though, so no view
 * reads it.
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

public class DialogFragmentDiagnosingBindingImpl extends DialogFragmentDiagnosingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgSymbol, 1);
        sViewsWithIds.put(ViewIds.txtExportStatus, 2);
        sViewsWithIds.put(ViewIds.progressExport, 3);
        sViewsWithIds.put(ViewIds.progressExportDone, 4);
        sViewsWithIds.put(ViewIds.imgExportDone, 5);
        sViewsWithIds.put(ViewIds.txtProgressCurrent, 6);
        sViewsWithIds.put(ViewIds.txtOK, 7);
        sViewsWithIds.put(ViewIds.tvDoneDesc, 8);
        sViewsWithIds.put(ViewIds.txtCancelClear, 9);
        sViewsWithIds.put(ViewIds.txtCancel, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogFragmentDiagnosingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 11 is one more than the highest slot in sViewsWithIds. A view given slot 11 would need
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFragmentDiagnosingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The superclass takes views alphabetically by field name, so the slots arrive as 5, 1, 3,
        // 4, 8, 10, 9, 2, 7, 6. For example, txtCancel holds slot 10 in the table, so bindings[10]
        // fills the txtCancel parameter, while txtCancelClear gets bindings[9].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[8]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[10]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[9]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[2]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[7]
            , (ai.fenribex.obdandroid.customviews.textviews.ChakraPetchW700TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later bind on the same root view find this binding instead of mapping the views
        // again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value left by the field initializer. Any nonzero value
                // keeps hasPendingBindings true until executeBindings runs.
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
        // Only chooseSensorViewModel is recognised. Any other id returns false, so a caller can
        // tell the variable was not applied.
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
        // No dirty bit or rebind request follows, so setting the view model leaves the views
        // untouched.
        this.mChooseSensorViewModel = ChooseSensorViewModel;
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
