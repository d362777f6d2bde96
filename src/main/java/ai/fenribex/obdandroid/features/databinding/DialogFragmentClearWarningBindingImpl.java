/*
 * Concrete binding for the clear-warning dialog that resolves the root ConstraintLayout and six
 * views from one mapBindings pass and hands the views to the abstract parent. It binds no
 * variables: setVariable stores nothing, onFieldChange ignores every change and executeBindings
 * only clears the dirty flags. The flags are read and written under synchronized(this), so
 * hasPendingBindings sees a consistent value across threads.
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

public class DialogFragmentClearWarningBindingImpl extends DialogFragmentClearWarningBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array the constructor reads; slot 0 is the
        // root.
        sViewsWithIds.put(ViewIds.imgSymbol, 1);
        sViewsWithIds.put(ViewIds.txtTitle, 2);
        sViewsWithIds.put(ViewIds.txtContent, 3);
        sViewsWithIds.put(ViewIds.txtConfirm, 4);
        sViewsWithIds.put(ViewIds.txtCancel, 5);
        sViewsWithIds.put(ViewIds.tvOkay, 6);
    }
    // views

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, all bits set, so a fresh binding reports pending work until its first pass.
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
            // Any non-zero value marks the binding dirty; requestRebind schedules executeBindings,
            // which resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DialogFragmentClearWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentClearWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, so tvOkay, second there, comes from slot 6 and
        // txtTitle, last, from slot 2; the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (SFProW700TextView) bindings[6]
            , (SFProW400TextView) bindings[5]
            , (SFProW700TextView) bindings[4]
            , (SFProW400TextView) bindings[3]
            , (SFProW700TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag links it to this binding, and invalidateAll
        // schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
