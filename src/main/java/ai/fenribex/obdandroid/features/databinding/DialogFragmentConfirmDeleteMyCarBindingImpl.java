/*
 * Concrete binding for the confirm-delete-my-car dialog that locates the root ConstraintLayout and
 * five views in one mapBindings pass and passes the views up in the parent's constructor order.
 * With no variables and no observed fields, its only state is a dirty-flag word. invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings tests it, each
 * under synchronized(this).
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class DialogFragmentConfirmDeleteMyCarBindingImpl extends DialogFragmentConfirmDeleteMyCarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's value is its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgSymbol, 1);
        sViewsWithIds.put(ViewIds.txtTitle, 2);
        sViewsWithIds.put(ViewIds.txtContent, 3);
        sViewsWithIds.put(ViewIds.txtNo, 4);
        sViewsWithIds.put(ViewIds.txtYes, 5);
    }
    // views

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits set at construction, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            // Any non-zero value counts as pending until executeBindings resets it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and reports true for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and every change is
        // ignored.
        return false;
    }

    public DialogFragmentConfirmDeleteMyCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus five ids, with txtYes at slot 5 the highest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentConfirmDeleteMyCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: txtContent from slot 3 and txtNo from slot 4 come
        // before txtTitle from slot 2.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (SFProW400TextView) bindings[3]
            , (SFProW700TextView) bindings[4]
            , (SFProW700TextView) bindings[2]
            , (SFProW400TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag links it to this binding; invalidateAll then
        // schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
