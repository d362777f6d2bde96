/*
 * Concrete binding for the help-us-grow layout. mapBindings fills an eight-slot array: slot 0 is
 * the top ConstraintLayout and slots 1 to 7 are the views listed by id. The private constructor
 * casts each slot to the matching parent parameter. There are no expressions or variables, so the
 * rebind cycle only clears a pending flag.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ActivityHelpUsGrowBindingImpl extends ActivityHelpUsGrowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the constructor's casts; for example, closeBtn maps to slot 7,
        // which is cast as the second argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.banner, 1);
        sViewsWithIds.put(ViewIds.contentWrapper, 2);
        sViewsWithIds.put(ViewIds.icHeart, 3);
        sViewsWithIds.put(ViewIds.txtHelpUsGrow, 4);
        sViewsWithIds.put(ViewIds.txtHelpUsGrowDesc, 5);
        sViewsWithIds.put(ViewIds.continueBtn, 6);
        sViewsWithIds.put(ViewIds.closeBtn, 7);
    }

    public ActivityHelpUsGrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHelpUsGrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[4]
            , (ai.fenribex.obdandroid.features.helpusgrow.StyledTextView) bindings[5]
            );
        // this.root is the field holding bindings[0]. The bare root passed to setRootTag is the
        // constructor's View parameter, on which this binding is stored.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Called from the constructor, so a freshly built binding reports pending work
                // until its first rebind.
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
            // No variables exist, so every id returns true without anything being stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
