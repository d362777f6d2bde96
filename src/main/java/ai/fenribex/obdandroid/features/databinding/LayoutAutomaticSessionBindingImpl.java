/*
 * Fills the automatic-session binding from an inflated root. mapBindings puts the root in slot 0,
 * the divider in slot 1 and the recommended text in slot 2, and the constructor passes the last
 * two to the superclass. A dirty-flag long, read and written under a lock on this, records whether
 * a rebind is pending. With no observed fields, executeBindings only clears it.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class LayoutAutomaticSessionBindingImpl extends LayoutAutomaticSessionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.divider, 1);
        sViewsWithIds.put(ViewIds.tvRecommended, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAutomaticSessionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAutomaticSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider slot holds a plain view. It is wrapped in a LayoutBottomSheetDividerBinding
        // when present, and null is passed when mapBindings did not find it.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? ai.fenribex.obdandroid.features.databinding.LayoutBottomSheetDividerBinding.bind((android.view.View) bindings[1]) : null
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
