/*
 * Binds the export dialog's views to fields. The public constructor walks the inflated tree with
 * mapBindings into a nine-slot array, with the root ConstraintLayout in slot 0 and eight id-tagged
 * views in slots 1 to 8. It passes those views to the parent by slot number and then marks
 * everything dirty. The dirty-flag long is the shared state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock. Storing
 * the view model writes no view and sets no flag.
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

public class DialogFragmentExportBindingImpl extends DialogFragmentExportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids start at 1, which is why mapBindings is asked for 9 slots (eight ids plus the root).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgSymbol, 1);
        sViewsWithIds.put(ViewIds.txtExportStatus, 2);
        sViewsWithIds.put(ViewIds.progressExport, 3);
        sViewsWithIds.put(ViewIds.progressExportDone, 4);
        sViewsWithIds.put(ViewIds.imgExportDone, 5);
        sViewsWithIds.put(ViewIds.txtProgressCurrent, 6);
        sViewsWithIds.put(ViewIds.txtOK, 7);
        sViewsWithIds.put(ViewIds.txtCancel, 8);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogFragmentExportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogFragmentExportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Each cast takes a view by the slot that sViewsWithIds gave it; for
        // example, slot 5 is imgExportDone and slot 1 is imgSymbol.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[8]
                , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[2]
                , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[7]
                , (ai.fenribex.obdandroid.customviews.textviews.ChakraPetchW700TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag this class ever sets. setChooseSensorViewModel does not touch
            // the flags, so a new view model alone leaves hasPendingBindings unchanged.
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
        // Only the chooseSensorViewModel id is accepted. Any other id returns false so the caller
        // can tell that the variable does not belong here. A value for that id that is not a
        // CommandListViewModel fails the cast with ClassCastException.
        if (BindingVariables.chooseSensorViewModel == variableId) {
            setChooseSensorViewModel((CommandListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChooseSensorViewModel(@Nullable CommandListViewModel ChooseSensorViewModel) {
        this.mChooseSensorViewModel = ChooseSensorViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to zero makes hasPendingBindings false until invalidateAll runs again; no
            // view is written here.
            mDirtyFlags = 0;
        }
    }
}
