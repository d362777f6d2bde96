/*
 * Binds a layout with a ConstraintLayout root and four child views that have ids, and no data
 * variables, so a binding pass only clears a dirty flag. The constructor maps the root and the
 * four children in one pass into an array, using the slots from the static table. It hands the
 * children to the superclass, then marks everything dirty and requests a rebind. The dirty state
 * is one long guarded by the instance lock: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.ViewIds;

public class ActivityWheelOfFortuneBindingImpl extends ActivityWheelOfFortuneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array; slot 0 is the root, so the casts of
        // bindings[1] to bindings[4] in the constructor must match these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icClose, 1);
        sViewsWithIds.put(ViewIds.lnHeader, 2);
        sViewsWithIds.put(ViewIds.imvWheel, 3);
        sViewsWithIds.put(ViewIds.btnGo, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * With all bits set, a binding counts as pending even before invalidateAll in the constructor
     * narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityWheelOfFortuneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWheelOfFortuneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (SFProW700TextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (LottieAnimationView) bindings[3]
            , (LinearLayoutCompat) bindings[2]
            );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object newVal) {
        // There are no variables to store, so every id is accepted and the value is ignored.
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
            // No expressions update the views, so clearing the flags under the lock is the whole
            // binding pass, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
