/*
 * Concrete binding for the choose-unit dialog. Its constructor walks the inflated view tree once
 * with mapBindings, takes the root ConstraintLayout and the four views by their slots in
 * sViewsWithIds, and passes the views up to the abstract parent. Binding state is a single
 * dirty-flag word guarded by synchronized(this): invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings tests it. A rebind writes no view from the
 * model, so setting the model changes only what the getter returns.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.features.setting.unit.ChangeUnitViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class DialogFragmentChooseUnitBindingImpl extends DialogFragmentChooseUnitBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgClose, 1);
        sViewsWithIds.put(ViewIds.prSansW700TextView, 2);
        sViewsWithIds.put(ViewIds.imgPremium, 3);
        sViewsWithIds.put(ViewIds.recyclerUnits, 4);
    }
    // views

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits set at construction, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads neither the model nor the flags before clearing them, so a pass changes no
            // view.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true; requestRebind then schedules
            // executeBindings, which resets it to 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the changeUnitViewModel id is accepted; for any other id nothing is stored and
        // false tells the caller the variable is unknown.
        if (BindingVariables.changeUnitViewModel == variableId) {
            setChangeUnitViewModel((ChangeUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChangeUnitViewModel(@Nullable ChangeUnitViewModel ChangeUnitViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mChangeUnitViewModel = ChangeUnitViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DialogFragmentChooseUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root in slot 0 plus the four registered ids, e.g. imgClose lands in slot 1
        // and recyclerUnits in slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentChooseUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order: imgPremium from slot 3 comes
        // before the text view from slot 2; the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (SFProW700TextView) bindings[2]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag links the root to this binding;
        // invalidateAll then schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
