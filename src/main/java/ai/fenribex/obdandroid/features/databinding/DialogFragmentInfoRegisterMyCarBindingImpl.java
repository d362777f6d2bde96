/*
 * Concrete register-my-car info dialog binding. The constructor finds the root and four id-tagged
 * views through mapBindings, hands them to the parent in its parameter order, stores itself on the
 * root and requests a first rebind. With no variables, executeBindings writes no views and only
 * resets the dirty flags. Those flags are read and written under the instance lock by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class DialogFragmentInfoRegisterMyCarBindingImpl extends DialogFragmentInfoRegisterMyCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids fill slots 1 to 4 after the root in slot 0, which matches the size of 5 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgSymbol, 1);
        sViewsWithIds.put(ViewIds.txtTitle, 2);
        sViewsWithIds.put(ViewIds.txtContent, 3);
        sViewsWithIds.put(ViewIds.txtOK, 4);
    }

    /**
     * Begins with every bit set, so the binding reads as pending until invalidateAll sets it to
     * 0x1.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogFragmentInfoRegisterMyCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogFragmentInfoRegisterMyCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken as 1, 3, 4, 2 to fit the parent's order of image, content, OK,
        // title.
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
            // Sets the single flag bit; requestRebind then lets executeBindings clear it.
            mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
