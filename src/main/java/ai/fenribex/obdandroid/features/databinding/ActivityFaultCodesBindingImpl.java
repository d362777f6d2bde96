/*
 * Concrete binding for the fault-codes layout. It locates its views once, hands them to the
 * abstract parent, and runs a rebind cycle that has no expressions to evaluate. mapBindings fills
 * an eleven-slot array: slot 0 is the top ConstraintLayout and slots 1 to 10 are the views listed
 * by id. The private constructor casts each slot to the matching parent parameter. The dirty flag
 * only records whether a rebind is pending.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ActivityFaultCodesBindingImpl extends ActivityFaultCodesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot numbers must match the indices
        // cast in the private constructor; for example, ViewIds.rcv goes to slot 9, which is
        // passed as the RecyclerView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.btnPremium, 1);
        sViewsWithIds.put(ViewIds.imgBack, 2);
        sViewsWithIds.put(ViewIds.tvStandard, 3);
        sViewsWithIds.put(ViewIds.tvDateTime, 4);
        sViewsWithIds.put(ViewIds.summarySession, 5);
        sViewsWithIds.put(ViewIds.faultCodeStatus, 6);
        sViewsWithIds.put(ViewIds.counter, 7);
        sViewsWithIds.put(ViewIds.imgFaultCode, 8);
        sViewsWithIds.put(ViewIds.rcv, 9);
        sViewsWithIds.put(ViewIds.imgExportLock, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFaultCodesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: root slot 0 plus the ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFaultCodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is ever registered for change
        // tracking.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[7]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[4]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then stores this binding
        // on the view, so later binding lookups on that view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit, so hasPendingBindings
                // stays true until executeBindings clears it.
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
        // This binding has no variable fields, so nothing is stored and every id returns true.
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
            // With no expressions, a rebind only resets the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
