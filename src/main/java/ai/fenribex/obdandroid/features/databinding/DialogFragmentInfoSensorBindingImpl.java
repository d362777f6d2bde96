/*
 * Concrete binding for the info-sensor dialog. One pass over the inflated tree collects the root
 * and four id-bearing views into numbered slots, which are then handed to the parent constructor.
 * A dirty-flag word records whether a rebind is pending. The sensor view model is stored but never
 * applied to a view, so executing bindings only clears the flags, and no observable field is
 * watched.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.features.livedata.CommandListViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class DialogFragmentInfoSensorBindingImpl extends DialogFragmentInfoSensorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings only looks for the id-bearing views listed
        // below.
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgSymbol, 1);
        sViewsWithIds.put(ViewIds.txtInfoSensorTitle, 2);
        sViewsWithIds.put(ViewIds.txtInfoSensorContent, 3);
        sViewsWithIds.put(ViewIds.txtInfoSensorOK, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll lowers it to 0x2. Zero means
     * nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentInfoSensorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogFragmentInfoSensorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the parent's parameter order: image 1, content 3, OK 4,
        // title 2. OK and title share a type, so passing them in swapped order would still compile
        // but would hand over the wrong views.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (SFProW400TextView) bindings[3],
                (SFProW700TextView) bindings[4], (SFProW700TextView) bindings[2]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's view tag once mapping has read it.
        this.mboundView0.setTag(null);

        // Stores this binding on the root view, so the library can find the binding from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The setter sets no bit, so this is the only place a flag is raised.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view-model id is recognised. Any other id returns false and stores nothing, and
        // a variable of another type fails the cast with a ClassCastException.
        if (BindingVariables.chooseSensorViewModel == variableId) {

            setChooseSensorViewModel((CommandListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChooseSensorViewModel(@Nullable CommandListViewModel ChooseSensorViewModel) {
        // Stores the reference only. It sets no dirty bit and requests no rebind.
        this.mChooseSensorViewModel = ChooseSensorViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered that could report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does here. No view is written, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0L;
        }
    }
}
