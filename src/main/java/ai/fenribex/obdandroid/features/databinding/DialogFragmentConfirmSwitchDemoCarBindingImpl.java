/*
 * Binds a layout that carries no binding variable. A static table gives five child view ids the
 * slots 1 to 5 of a six-slot array, and slot 0 holds the root ConstraintLayout. The constructor
 * casts the slots into the superclass view fields and flags a pending rebind. The rebind itself
 * only clears mDirtyFlags, because nothing in the layout reads data.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public class DialogFragmentConfirmSwitchDemoCarBindingImpl extends DialogFragmentConfirmSwitchDemoCarBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgSymbol, 1);
        sViewsWithIds.put(ViewIds.txtTitle, 2);
        sViewsWithIds.put(ViewIds.txtContent, 3);
        sViewsWithIds.put(ViewIds.txtNo, 4);
        sViewsWithIds.put(ViewIds.txtYes, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogFragmentConfirmSwitchDemoCarBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentConfirmSwitchDemoCarBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments follow the superclass constructor's order (imgSymbol, txtContent, txtNo,
        // txtTitle, txtYes), so the slots go 1, 3, 4, 2, 5. For example, txtNo has slot 4 in the
        // table and fills the third view parameter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[3]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[4]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[2]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here. Any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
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
        // Every id is accepted and reported as set, and the value is not stored anywhere.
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
